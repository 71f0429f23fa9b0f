/*
 * Asks the server for the payment configurations of one insurance and, for Braintree
 * configurations, their token. Variables go out through
 * InsurancePaymentConfigurationsVariablesAdapter and the reply comes back through the DataAdapter
 * of InsurancePaymentConfigurationsResponseAdapter, so the field names here must stay in step with
 * both.
 */
package graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import it.prima.networking.apollo.GraphQLClient

data class InsurancePaymentConfigurationsQuery(val insuranceId: String) : Query<InsurancePaymentConfigurationsQuery.Data> {
    override fun document(): String = Companion.document

    override fun id(): String = "6ece8314fd4affac5feef27d2a4698e04d1e1aa0df70716aeb943c439e8350ec"

    override fun name(): String = "InsurancePaymentConfigurations"

    override fun serializeVariables(writer: JsonWriter, context: CustomScalarAdapters) {
        InsurancePaymentConfigurationsVariablesAdapter.toJson(writer, context, this)
    }

    /**
     * Apollo's obj() wraps the data adapter so it reads the reply's data as one JSON object.
     */
    override fun adapter(): Adapter<Data> = InsurancePaymentConfigurationsResponseAdapter.DataAdapter.obj()

    override fun rootField(): CompiledField = GraphQLClient.rootField("Query")

    override fun toString(): String = "LongPipeline(ICustomTabsCallback=$insuranceId)"

    data class Data(val me: Me?) : Query.Data
    data class Me(val insurancePaymentConfigurations: List<InsurancePaymentConfiguration>)
    /**
     * __typename tells which concrete type the server sent; the document selects token only on
     * InsurancePaymentConfigurationBraintree, so other types have nothing to fill the Braintree
     * part with.
     */
    data class InsurancePaymentConfiguration(
        val __typename: String,
        val onInsurancePaymentConfigurationBraintree: OnInsurancePaymentConfigurationBraintree?
    )
    data class OnInsurancePaymentConfigurationBraintree(val token: String)

    companion object {
        /**
         * insuranceId is declared String! and passed as the id argument, so every request must
         * carry it.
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
