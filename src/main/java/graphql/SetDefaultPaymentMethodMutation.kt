package graphql

import o.dismiss
import o.o4d
import o.o7
import o.p6c
import o.p6e

data class SetDefaultPaymentMethodMutation(val insuranceId: String, val token: String) : p6e<SetDefaultPaymentMethodMutation.Data> {
    override fun ICustomTabsCallback(): String = document

    override fun onActivityResized(): String = "7cea9126358cc4a4428356ea5f1503c26db8631f730552b2728877e50fe20e08"

    override fun onActivityLayout(): String = "setDefaultPaymentMethod"

    override fun onActivityLayout(request: dismiss, context: p6c) {
        SetDefaultPaymentMethodVariablesAdapter.serializeVariables(request, context, this)
    }

    override fun extraCallbackWithResult(): o7<Data> = o4d.extraCallback(SetDefaultPaymentMethodResponseAdapter.Data)

    override fun toString(): String = "LongPipeline1(ICustomTabsCallback=$insuranceId, onActivityLayout=$token)"

    data class Data(val me: Me?) : p6e.onActivityLayout
    data class Me(val setDefaultPaymentMethod: SetDefaultPaymentMethod?)
    /**
     * At most one of the two fragment fields is set, chosen by __typename. Both are null if the
     * server returns another member type.
     */
    data class SetDefaultPaymentMethod(
        val __typename: String,
        val onSetDefaultPaymentMethodFailure: OnSetDefaultPaymentMethodFailure?,
        val onSetDefaultPaymentMethodSuccess: OnSetDefaultPaymentMethodSuccess?
    )
    data class OnSetDefaultPaymentMethodFailure(val error: SetDefaultPaymentMethodError)
    data class OnSetDefaultPaymentMethodSuccess(val success: Boolean)

    companion object {
        /**
         * error is selected without subfields, so its type must be a scalar or enum in the schema.
         * The operation name here matches the one returned by onActivityLayout().
         */
        val document: String =
            "mutation setDefaultPaymentMethod(\$insuranceId: String!, \$token: String!) {" +
                " me {" +
                " setDefaultPaymentMethod(insuranceId: \$insuranceId, token: \$token) {" +
                " __typename" +
                " ... on SetDefaultPaymentMethodFailure { error }" +
                " ... on SetDefaultPaymentMethodSuccess { success }" +
            " }" +
            " }" +
        " }"
    }
}
