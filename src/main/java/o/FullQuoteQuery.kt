package o

data class FullQuoteQuery(
    val plateNumber: String,
    val mgmDiscountCode: Provider<String>
) : GraphQLQuery<FullQuoteQuery.Data> {
    /**
     * Fixed operation id returned next to document() and name(). Editing the query text leaves
     * this string unchanged.
     */
    override fun id(): String = "cddbc56da60e986d8d7fb3dfe8213fa91f2d6d2d8e3254eafe78e6f1eaf0c116"

    override fun document(): String = Companion.document()

    /**
     * Must match the operation name declared in the document text, fullQuoteUrl.
     */
    override fun name(): String = "fullQuoteUrl"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: AdapterContext) {
        FullQuoteSerializer.serialize(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = AdapterWrappers.wrap(FullQuoteResponseAdapter.FullQuoteDataAdapter)

    data class Data(
        val websiteActionLinks: WebsiteActionLinks
    ) : GraphQLQuery.Data

    data class WebsiteActionLinks(
        val fullQuoteRedirect: FullQuoteRedirect
    )

    data class FullQuoteRedirect(
        val url: String
    )

    companion object {
        /**
         * plateNumber is required (String!) and mgmDiscountCode is optional. The variable is sent
         * under the argument name discountCode.
         */
        fun document(): String = "query fullQuoteUrl(\$plateNumber: String!, \$mgmDiscountCode: String) { websiteActionLinks { fullQuoteRedirect(plateNumber: \$plateNumber, discountCode: \$mgmDiscountCode) { url } } }"
    }
}
