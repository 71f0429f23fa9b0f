package o

data class WelraLinInfoQuery(
    val plateNumber: String
) : GraphQLQuery<WelraLinInfoQuery.Data> {
    override fun id(): String = "0f50571f3f0e5891e0b68e2bd416be71cbc46b5feeb2adab4d9390af8a378b27"

    override fun document(): String = Companion.document()

    /**
     * Must match the operation name declared in the document text.
     */
    override fun name(): String = "fetchPlateNumberWelraLinInfo"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: AdapterContext) {
        WelraLinInfoSerializer.serialize(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = AdapterWrappers.wrap(WelraLinInfoResponseAdapter.WelraLinInfoDataAdapter)

    data class Data(
        val isValidPlateNumber: IsValidPlateNumber,
        val canProvideMgm: Boolean
    ) : GraphQLQuery.Data

    data class IsValidPlateNumber(
        val isValid: Boolean
    )

    companion object {
        /**
         * One request answers both top-level fields. The same plateNumber variable feeds
         * isValidPlateNumber and canProvideMgm, so Data always carries both results.
         */
        fun document(): String = "query fetchPlateNumberWelraLinInfo(\$plateNumber: String!) { isValidPlateNumber(plateNumber: \$plateNumber) { isValid } canProvideMgm(plateNumber: \$plateNumber) }"
    }
}
