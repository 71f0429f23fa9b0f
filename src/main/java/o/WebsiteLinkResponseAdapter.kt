/*
 * Maps WebsiteLink to and from JSON. WebsiteLinkAdapter handles the outer "websiteLink" key and
 * passes the nested value to UrlAdapter through Adapters.obj. UrlAdapter reads or writes the inner
 * "url" string.
 */
package o

internal object WebsiteLinkResponseAdapter {
  object WebsiteLinkAdapter : Adapter<WebsiteLink> {
    val names = listOf("websiteLink")

    override fun write(writer: JsonWriter, context: AdapterContext, value: WebsiteLink) {
      writeWebsiteLink(writer, context, value)
    }

    override fun read(reader: JsonReader3, context: AdapterContext): WebsiteLink {
      return readWebsiteLink(reader, context)
    }

    fun readWebsiteLink(reader: JsonReader3, context: AdapterContext): WebsiteLink {
      var link: WebsiteLink.UrlData? = null
      // If "websiteLink" is missing, the !! below throws NullPointerException. If it is repeated,
      // the last value read is kept.
      while (reader.selectName(names) == 0) {
        link = Adapters.obj(UrlAdapter).read(reader, context)
      }

      return WebsiteLink(
          link = link!!,
      )
    }

    fun writeWebsiteLink(writer: JsonWriter, context: AdapterContext, value: WebsiteLink) {
      writer.name("websiteLink")
      Adapters.obj(UrlAdapter).write(writer, context, value.link)
    }
  }

  object UrlAdapter : Adapter<WebsiteLink.UrlData> {
    val names = listOf("url")

    override fun write(writer: JsonWriter, context: AdapterContext, value: WebsiteLink.UrlData) {
      writer.name("url")
      Adapters.stringAdapter.write(writer, context, value.url)
    }

    /**
     * Handles only the "url" field, so a missing url throws NullPointerException at !!.
     */
    override fun read(reader: JsonReader3, context: AdapterContext): WebsiteLink.UrlData {
      var url: String? = null
      while (reader.selectName(names) == 0) {
        url = Adapters.stringAdapter.read(reader, context)
      }

      return WebsiteLink.UrlData(
          url = url!!,
      )
    }
  }
}
