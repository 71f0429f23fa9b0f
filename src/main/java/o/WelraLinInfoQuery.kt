/*
 * Builds an Apollo GraphQL query that sends one plate number and reads back whether it is valid
 * and the canProvideMgm flag for it. The same $plateNumber variable feeds both root fields in the
 * query text, so serializeVariables writes only that one value. adapter turns the response map
 * into Data.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient

data class WelraLinInfoQuery(
    val plateNumber: String
) : Query<WelraLinInfoQuery.Data> {
    override fun id(): String = "0f50571f3f0e5891e0b68e2bd416be71cbc46b5feeb2adab4d9390af8a378b27"

    override fun document(): String = Companion.document()

    override fun name(): String = "fetchPlateNumberWelraLinInfo"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.writeVariables("plateNumber" to plateNumber)
    }

    /**
     * The !! throws if isValidPlateNumber is missing, and either cast throws if isValid or
     * canProvideMgm is null or not a Boolean.
     */
    override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
        Data(IsValidPlateNumber(data.obj("isValidPlateNumber")!!["isValid"] as Boolean), data["canProvideMgm"] as Boolean)
    }

    override fun rootField(): CompiledField = GraphQLClient.rootField("Query")

    data class Data(
        val isValidPlateNumber: IsValidPlateNumber,
        val canProvideMgm: Boolean
    ) : Query.Data

    data class IsValidPlateNumber(
        val isValid: Boolean
    )

    companion object {
        fun document(): String = "query fetchPlateNumberWelraLinInfo(\$plateNumber: String!) { isValidPlateNumber(plateNumber: \$plateNumber) { isValid } canProvideMgm(plateNumber: \$plateNumber) }"
    }
}
