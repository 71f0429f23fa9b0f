package graphql

import o.dismiss
import o.o4d
import o.o7
import o.p6c
import o.qaa

/**
 * onInsurancePaymentConfigurationBraintree is filled only when __typename is
 * InsurancePaymentConfigurationBraintree. Other configuration types come back with just
 * __typename.
 */
data class InsurancePaymentConfigurationsQuery(val insuranceId: String) : qaa<InsurancePaymentConfigurationsQuery.Data> {
    override fun ICustomTabsCallback(): String = document

    override fun onActivityResized(): String = "6ece8314fd4affac5feef27d2a4698e04d1e1aa0df70716aeb943c439e8350ec"

    override fun onActivityLayout(): String = "InsurancePaymentConfigurations"

    override fun onActivityLayout(request: dismiss, context: p6c) {
        InsurancePaymentConfigurationsVariablesAdapter.serializeVariables(request, context, this)
    }

    override fun extraCallbackWithResult(): o7<Data> = o4d.extraCallback(InsurancePaymentConfigurationsResponseAdapter.Data)

    override fun toString(): String = "LongPipeline(ICustomTabsCallback=$insuranceId)"

    data class Data(val me: Me?) : qaa.extraCallback
    data class Me(val insurancePaymentConfigurations: List<InsurancePaymentConfiguration>)
    data class InsurancePaymentConfiguration(
        val __typename: String,
        val onInsurancePaymentConfigurationBraintree: OnInsurancePaymentConfigurationBraintree?
    )
    data class OnInsurancePaymentConfigurationBraintree(val token: String)

    companion object {
        /**
         * The backslash keeps \$insuranceId as a literal GraphQL variable, not a Kotlin template.
         * Each piece starts with a space so tokens never fuse when joined.
         */
        val document: String =
        "query InsurancePaymentConfigurations(\$insuranceId: String!) {" +
            " me {" +
            " insurancePaymentConfigurations(id: \$insuranceId) {" +
            " __typename" +
            " ... on InsurancePaymentConfigurationBraintree { token }" +
        " }" +
        " }" +
        " }"
    }
}
