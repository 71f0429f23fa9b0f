package app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import it.prima.networking.apollo.GraphQLClient

/** Whether the backend knows a plate number as a valid one; read by [IsValidPlateNumberResponseAdapter]. */
data class IsValidPlateNumberOperation(val plateNumber: String) : Query<IsValidPlateNumberOperation.Data> {
    override fun id(): String = "isValidPlateNumber"

    override fun document(): String =
        "query isValidPlateNumber(\$plateNumber: String!) { isValidPlateNumber(plateNumber: \$plateNumber) { isValid } }"

    override fun name(): String = "isValidPlateNumber"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("plateNumber").value(plateNumber)
    }

    override fun adapter(): Adapter<Data> = IsValidPlateNumberResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = GraphQLClient.rootField("Query")

    data class Data(val isValidPlateNumber: IsValidPlateNumber) : Query.Data

    data class IsValidPlateNumber(val isValid: Boolean)
}
