/*
 * Reads and writes the nested WebsiteActionLinksResponse records with one adapter per level: Data
 * holds websiteActionLinks, which holds fullQuoteRedirect, which holds a url string. Each writer
 * emits its single field name and then hands the value to the adapter one level down, passed
 * through o4d.extraCallback. Each reader loops, asking the reader which of its responseNames comes
 * next, and stops on any other result. A field that never appears makes the closing !! throw.
 */
package o

object WebsiteActionLinksResponseAdapter {

    object FullQuoteRedirect : o7<WebsiteActionLinksResponse.FullQuoteRedirect> {
        @JvmField
        val responseNames: List<String> = listOf("url")

        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: WebsiteActionLinksResponse.FullQuoteRedirect) {
            writer.onActivityResized("url")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.url)
        }

        override fun extraCallback(reader: raa, context: p6c): WebsiteActionLinksResponse.FullQuoteRedirect {
            var url: String? = null
            loop@ while (true) {
                // Only index 0 stores a value; any other index ends the loop, so no further fields
                // of this record are read here.
                when (reader.ICustomTabsCallback(responseNames)) {
                    // If url appears twice, the later value overwrites the earlier one.
                    0 -> url = o4d.onMessageChannelReady.extraCallback(reader, context)
                    else -> break@loop
                }
            }
            return WebsiteActionLinksResponse.FullQuoteRedirect(url = url!!)
        }
    }

    object WebsiteActionLinks : o7<WebsiteActionLinksResponse.WebsiteActionLinks> {
        @JvmField
        val responseNames: List<String> = listOf("fullQuoteRedirect")

        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: WebsiteActionLinksResponse.WebsiteActionLinks) {
            writer.onActivityResized("fullQuoteRedirect")
            o4d.extraCallback(FullQuoteRedirect).ICustomTabsCallback(writer, context, value.fullQuoteRedirect)
        }

        override fun extraCallback(reader: raa, context: p6c): WebsiteActionLinksResponse.WebsiteActionLinks {
            var fullQuoteRedirect: WebsiteActionLinksResponse.FullQuoteRedirect? = null
            loop@ while (true) {
                when (reader.ICustomTabsCallback(responseNames)) {
                    // Reading recurses into the FullQuoteRedirect adapter for the nested record.
                    0 -> fullQuoteRedirect = o4d.extraCallback(FullQuoteRedirect).extraCallback(reader, context)
                    else -> break@loop
                }
            }
            return WebsiteActionLinksResponse.WebsiteActionLinks(fullQuoteRedirect = fullQuoteRedirect!!)
        }
    }

    object Data : o7<WebsiteActionLinksResponse.Data> {
        @JvmField
        val responseNames: List<String> = listOf("websiteActionLinks")

        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: WebsiteActionLinksResponse.Data) {
            writer.onActivityResized("websiteActionLinks")
            o4d.extraCallback(WebsiteActionLinks).ICustomTabsCallback(writer, context, value.websiteActionLinks)
        }

        override fun extraCallback(reader: raa, context: p6c): WebsiteActionLinksResponse.Data {
            var websiteActionLinks: WebsiteActionLinksResponse.WebsiteActionLinks? = null
            loop@ while (true) {
                when (reader.ICustomTabsCallback(responseNames)) {
                    0 -> websiteActionLinks = o4d.extraCallback(WebsiteActionLinks).extraCallback(reader, context)
                    else -> break@loop
                }
            }
            // Data is built positionally from its single field, and a missing websiteActionLinks
            // throws here.
            return WebsiteActionLinksResponse.Data(websiteActionLinks!!)
        }
    }
}
