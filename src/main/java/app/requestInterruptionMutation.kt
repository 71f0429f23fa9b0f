package app

data class requestInterruptionMutation(
    val insuranceId: String,
    val request: InsuranceInterruptionRequest
) : GraphQLMutation<requestInterruptionMutation.Data> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(
        writer: GraphQLJsonWriter,
        customScalarAdapters: AdapterContext,
    ) {
        RequestInterruptionVariablesAdapter.serializeVariables(writer, customScalarAdapters, this)
    }

    override fun responseAdapter(): Adapter<Data> = Adapters.adapterOf(RequestInterruptionResponseAdapter.DataAdapter)

    override fun toString(): String =
        "reverseOrder(extraCallback=$insuranceId, extraCallbackWithResult=$request)"

    /**
     * me is nullable, so a response without it carries no interruption result at all.
     */
    data class Data(
        val me: Me?,
    ) : GraphQLMutation.Data

    data class Me(
        val requestInterruption: RequestInterruption,
    )

    /**
     * Only the fragment matching __typename is filled in and the other stays null. A type outside
     * both fragments leaves both null.
     */
    data class RequestInterruption(
        val __typename: String,
        val onRequestInterruptionFailure: OnRequestInterruptionFailure?,
        val onRequestInterruptionSuccess: OnRequestInterruptionSuccess?,
    )

    data class OnRequestInterruptionFailure(
        val error: InterruptionError,
    )

    data class OnRequestInterruptionSuccess(
        val success: Boolean,
        val requiredDocuments: List<RequiredDocument>,
    )

    data class RequiredDocument(
        val description: String,
    )

    companion object {
        const val OPERATION_ID: String = "5fba81eb742b68a21004a4d4058d257037bb6d9242559f53748eb7a796860901"

        const val OPERATION_NAME: String = "requestInterrupt"

        /**
         * The dollar signs are escaped so Kotlin keeps them as GraphQL variable markers instead of
         * string templates. insuranceId is passed to the field as id.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation requestInterrupt(\$insuranceId: String!, \$request: InsuranceInterruptionRequest!) { me { requestInterruption(id: \$insuranceId, insuranceInterruptionRequest: \$request) { __typename ... on RequestInterruptionFailure { error } ... on RequestInterruptionSuccess { success requiredDocuments { description } } } } }"
    }
}
