package o

data class CancelReactivationMutation(val insuranceId: String) :
    p6e<CancelReactivationMutation.Data> {

    companion object {
        /**
         * The dollar signs are escaped so Kotlin keeps the GraphQL variable. The result is a union
         * told apart by __typename.
         */
        fun document() = "mutation cancelReactivation(\$insuranceId: String!) { me { cancelReactivationRequest(id: \$insuranceId) { __typename ... on CancelReactivationRequestSuccess { success } ... on CancelReactivationRequestFailure { error } } } }"
    }

    override fun onActivityResized(): String {
        return "ded0886e7d79d4d702e1a79efc9a5558f8e7720772cb2366094688284a32cef6"
    }

    override fun ICustomTabsCallback(): String {
        return document()
    }

    override fun onActivityLayout(): String {
        return "cancelReactivation"
    }

    override fun onActivityLayout(
        writer: dismiss,
        customScalarAdapters: p6c
    ) {
        // This instance is what gets serialized, so insuranceId is the mutation's only input.
        MutationSerializer.serialize(writer, customScalarAdapters, this)
    }

    override fun extraCallbackWithResult(): o7<Data> {
        return o4d.extraCallback(CancelReactivationResponseAdapter.DataAdapter)
    }

    override fun toString(): String {
        return "comparing(extraCallbackWithResult=$insuranceId)"
    }

    data class Data(
        val me: Me?
    ) : p6e.onActivityLayout

    data class Me(
        val cancelReactivationRequest: CancelReactivationRequest
    )

    /**
     * Each inline fragment field is nullable because the document selects each under only its own
     * __typename.
     */
    data class CancelReactivationRequest(
        val __typename: String,
        val onCancelReactivationRequestSuccess: OnCancelReactivationRequestSuccess?,
        val onCancelReactivationRequestFailure: OnCancelReactivationRequestFailure?
    )

    data class OnCancelReactivationRequestSuccess(
        val success: Boolean
    )

    data class OnCancelReactivationRequestFailure(
        val error: CancelReactivationError
    )
}
