/*
 * Converts a referral GraphQL response object, and its nested website link, between JSON and the
 * Referral and Referral.WebsiteLink types. ReferralAdapter reads fields by their position in its
 * names list and hands the websiteLink object to WebsiteLinkAdapter. It builds the result only
 * after the loop ends, once every field has a value. Writing goes the other way: each field name
 * is followed by its value in a fixed order, and the nested link is written by the same
 * WebsiteLinkAdapter.
 */
package graphql

object ReferralResponseAdapter {
  object ReferralAdapter : Adapter<Referral> {
    /**
     * The order of this list is the contract with fromJson: selectName returns a position in it,
     * so 0 means websiteLink and 5 means successfulInvitations. Reordering entries without
     * changing the when branches would store values in the wrong fields.
     */
    @JvmField val names: List<String> = listOf(
      "websiteLink",
      "maxDiscountAmount",
      "code",
      "earnedDiscountAmount",
      "maxInsurances",
      "successfulInvitations"
    )

    override fun fromJson(reader: JsonReader3, context: AdapterContext): Referral {
      var websiteLink: Referral.WebsiteLink? = null
      var maxDiscountAmount: Int? = null
      var code: String? = null
      var earnedDiscountAmount: Int? = null
      var maxInsurances: Int? = null
      var successfulInvitations: Int? = null

      // Fields may arrive in any order, and each match stores into its own local; any result other
      // than 0 to 5 ends the loop.
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> websiteLink = nonNull(WebsiteLinkAdapter).fromJson(reader, context)
          1 -> maxDiscountAmount = intAdapter.fromJson(reader, context)
          2 -> code = stringAdapter.fromJson(reader, context)
          3 -> earnedDiscountAmount = intAdapter.fromJson(reader, context)
          4 -> maxInsurances = intAdapter.fromJson(reader, context)
          5 -> successfulInvitations = intAdapter.fromJson(reader, context)
          else -> break@loop
        }
      }

      // Each !! throws a NullPointerException when its local is still null, so a response without,
      // for example, code fails here rather than yielding a partial Referral.
      return Referral(
        websiteLink = websiteLink!!,
        maxDiscountAmount = maxDiscountAmount!!,
        code = code!!,
        earnedDiscountAmount = earnedDiscountAmount!!,
        maxInsurances = maxInsurances!!,
        successfulInvitations = successfulInvitations!!
      )
    }

    override fun toJson(writer: JsonWriter, context: AdapterContext, value: Referral) {
      // Only name/value pairs are written; this method does not open or close the enclosing JSON
      // object.
      writer.name("websiteLink")
      nonNull(WebsiteLinkAdapter).toJson(writer, context, value.websiteLink)
      writer.name("maxDiscountAmount")
      intAdapter.toJson(writer, context, value.maxDiscountAmount)
      writer.name("code")
      stringAdapter.toJson(writer, context, value.code)
      writer.name("earnedDiscountAmount")
      intAdapter.toJson(writer, context, value.earnedDiscountAmount)
      writer.name("maxInsurances")
      intAdapter.toJson(writer, context, value.maxInsurances)
      writer.name("successfulInvitations")
      intAdapter.toJson(writer, context, value.successfulInvitations)
    }
  }

  object WebsiteLinkAdapter : Adapter<Referral.WebsiteLink> {
    @JvmField val names: List<String> = listOf(
      "url"
    )

    /**
     * Same pattern as ReferralAdapter with a single field: if url never appears, the !! below
     * throws.
     */
    override fun fromJson(reader: JsonReader3, context: AdapterContext): Referral.WebsiteLink {
      var url: String? = null

      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> url = stringAdapter.fromJson(reader, context)
          else -> break@loop
        }
      }

      return Referral.WebsiteLink(
        url = url!!
      )
    }

    override fun toJson(writer: JsonWriter, context: AdapterContext,
        value: Referral.WebsiteLink) {
      writer.name("url")
      stringAdapter.toJson(writer, context, value.url)
    }
  }
}
