/*
 * Maps a response holding a single websiteLink object, which in turn holds a url string, to and
 * from WebsiteLinkData and its nested WebsiteLink type. WebsiteLinkDataAdapter reads the outer
 * field and passes the nested object to WebsiteLinkAdapter. Each adapter requires its field to be
 * present and throws from !! otherwise, and each writes its single name/value pair without opening
 * or closing the enclosing object.
 */
package graphql

object WebsiteLinkDataResponseAdapter {
  object WebsiteLinkDataAdapter : Adapter<WebsiteLinkData> {
    @JvmField val names: List<String> = listOf(
      "websiteLink"
    )

    override fun fromJson(reader: JsonReader3, context: AdapterContext): WebsiteLinkData {
      var websiteLink: WebsiteLinkData.WebsiteLink? = null

      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> websiteLink = nonNull(WebsiteLinkAdapter).fromJson(reader, context)
          else -> break@loop
        }
      }

      return WebsiteLinkData(
        websiteLink = websiteLink!!
      )
    }

    override fun toJson(writer: JsonWriter, context: AdapterContext,
        value: WebsiteLinkData) {
      writer.name("websiteLink")
      nonNull(WebsiteLinkAdapter).toJson(writer, context, value.websiteLink)
    }
  }

  /**
   * Same shape as ReferralResponseAdapter.WebsiteLinkAdapter but builds
   * WebsiteLinkData.WebsiteLink, so the two adapters are not interchangeable.
   */
  object WebsiteLinkAdapter : Adapter<WebsiteLinkData.WebsiteLink> {
    @JvmField val names: List<String> = listOf(
      "url"
    )

    override fun fromJson(reader: JsonReader3, context: AdapterContext): WebsiteLinkData.WebsiteLink {
      var url: String? = null

      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> url = stringAdapter.fromJson(reader, context)
          else -> break@loop
        }
      }

      return WebsiteLinkData.WebsiteLink(
        url = url!!
      )
    }

    override fun toJson(writer: JsonWriter, context: AdapterContext,
        value: WebsiteLinkData.WebsiteLink) {
      writer.name("url")
      stringAdapter.toJson(writer, context, value.url)
    }
  }
}
