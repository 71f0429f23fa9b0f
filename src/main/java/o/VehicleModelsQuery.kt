package o

import java.time.LocalDate

data class VehicleModelsQuery(
    val vehicleType: VehicleType,
    val brandCode: String,
    val registrationDate: Optional2<LocalDate>,
) : GraphQLQuery<VehicleModelsQuery.Data> {
    override fun name(): String = "vehicleModels"

    override fun id(): String =
        "36ca5586e4f2c27abd99d3f44497c44950808a24d9f7ff96b1c6f43204568106"

    override fun document(): String = DOCUMENT

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: AdapterContext) {
        VariablesAdapter.serializeVariables(writer, customScalarAdapters, this)
    }

    override fun adapter(): ResponseAdapter<Data> =
        ResponseAdapters.objectOf(VehicleModelsQueryResponseAdapter.DataAdapter)

    override fun toString(): String =
        "addRequestHeader(onActivityResized=$vehicleType, onActivityLayout=$brandCode, ICustomTabsCallback=$registrationDate)"

    data class Data(val vehicleModels: List<VehicleModel>) : GraphQLQuery.Data

    data class VehicleModel(val code: String, val name: String)

    companion object {
        /**
         * ${'$'} puts a literal dollar sign into the raw string, which has no backslash escapes.
         * vehicleType and brandCode are required (!), while registrationDate may be omitted.
         */
        val DOCUMENT: String =
            """query vehicleModels(${'$'}vehicleType: VehicleType!, ${'$'}brandCode: String!, ${'$'}registrationDate: Date) { vehicleModels(vehicleType: ${'$'}vehicleType, brandCode: ${'$'}brandCode, registrationDate: ${'$'}registrationDate) { code name } }"""
    }
}
