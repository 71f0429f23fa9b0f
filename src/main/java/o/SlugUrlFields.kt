/*
 * Converts NotificationTrackingDataCompanion to and from a token stream as an object with slug and
 * url fields. write emits slug before url, and read accepts the two fields in either order.
 */
package o

object SlugUrlFields {
    object SlugUrl : ResponseAdapter {
        val names = listOf("slug", "url")

        override fun write(writer: TokenWriter, customScalarAdapters: AdapterContext, value: Any) {
            // Throws ClassCastException if value isn't a NotificationTrackingDataCompanion.
            writeSlugUrl(writer, customScalarAdapters, value as NotificationTrackingDataCompanion)
        }

        override fun read(reader: TokenReader, customScalarAdapters: AdapterContext): Any {
            return readSlugUrl(reader, customScalarAdapters)
        }

        fun writeSlugUrl(
            writer: TokenWriter,
            customScalarAdapters: AdapterContext,
            value: NotificationTrackingDataCompanion,
        ) {
            writer.name("slug")
            SlugAdapter.writeSlug(writer, customScalarAdapters, value.slug)
            writer.name("url")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.url)
        }

        fun readSlugUrl(
            reader: TokenReader,
            customScalarAdapters: AdapterContext,
        ): NotificationTrackingDataCompanion {
            var slug: Slug? = null
            var url: String? = null
            while (true) {
                // selectName returns an index into names, so 0 means slug and 1 means url. Any
                // other result ends the loop, and a field that appears twice keeps its later
                // value.
                when (reader.selectName(SlugUrl.names)) {
                    0 -> slug = SlugAdapter.readSlug(reader, customScalarAdapters)
                    1 -> url = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Throws NullPointerException if either field never appeared in the input.
            return NotificationTrackingDataCompanion(slug!!, url!!)
        }
    }
}
