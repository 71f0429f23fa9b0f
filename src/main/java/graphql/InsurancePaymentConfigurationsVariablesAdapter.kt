/*
 * Writes the variables of InsurancePaymentConfigurationsQuery into a GraphQL request's JSON, as
 * one string field named insuranceId.
 */
package graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InsurancePaymentConfigurationsVariablesAdapter : Adapter<InsurancePaymentConfigurationsQuery> {
    /**
     * Variables only go into the request, so reading them back throws IllegalStateException
     * instead of parsing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InsurancePaymentConfigurationsQuery =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InsurancePaymentConfigurationsQuery) {
        // The name goes first because JsonWriter pairs each value with the name written just
        // before it.
        writer.name("insuranceId")
        StringAdapter.toJson(writer, customScalarAdapters, value.insuranceId)
    }
}
