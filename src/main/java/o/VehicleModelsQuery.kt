/*
 * Defines a GraphQL query that fetches the vehicle models for a vehicle type and brand, optionally
 * narrowed by registration date. serializeVariables writes the constructor values as query
 * variables, adapter() maps the response's vehicleModels list into Data, and DOCUMENT holds the
 * query text those variables fill.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient
import java.time.LocalDate

data class VehicleModelsQuery(
    val vehicleType: String,
    val brandCode: String,
    val registrationDate: LocalDate?,
) : Query<VehicleModelsQuery.Data> {
    override fun name(): String = "vehicleModels"

    override fun id(): String =
        "36ca5586e4f2c27abd99d3f44497c44950808a24d9f7ff96b1c6f43204568106"

    override fun document(): String = DOCUMENT

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("vehicleType").value(vehicleType)
        writer.name("brandCode").value(brandCode)
        // A null date writes no variable at all, which the nullable Date in DOCUMENT allows;
        // LocalDate prints as ISO-8601, e.g. 2020-03-15.
        registrationDate?.let { writer.name("registrationDate").value(it.toString()) }
    }

    /**
     * The !! throws NullPointerException if any returned model lacks code or name.
     */
    override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
        Data(data.objects("vehicleModels").map { VehicleModel(it.string("code")!!, it.string("name")!!) })
    }

    override fun rootField(): CompiledField = GraphQLClient.rootField("Query")

    override fun toString(): String =
        "addRequestHeader(onActivityResized=$vehicleType, onActivityLayout=$brandCode, ICustomTabsCallback=$registrationDate)"

    data class Data(val vehicleModels: List<VehicleModel>) : Query.Data

    data class VehicleModel(val code: String, val name: String)

    companion object {
        /**
         * ${'$'} emits a literal dollar sign, because a bare $ would start a Kotlin string
         * template.
         */
        val DOCUMENT: String =
            """query vehicleModels(${'$'}vehicleType: VehicleType!, ${'$'}brandCode: String!, ${'$'}registrationDate: Date) { vehicleModels(vehicleType: ${'$'}vehicleType, brandCode: ${'$'}brandCode, registrationDate: ${'$'}registrationDate) { code name } }"""
    }
}
