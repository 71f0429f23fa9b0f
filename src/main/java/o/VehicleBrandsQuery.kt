package o

import java.time.LocalDate

data class VehicleBrandsQuery(
  val vehicleType: VehicleType,
  val registrationDate: Provider<LocalDate>
) : GraphQLQuery<VehicleBrandsQuery.Data> {
  override fun id(): String = ""
  override fun queryDocument(): String = QUERY_DOCUMENT
  override fun name(): String = OPERATION_NAME
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    VariablesMarshaller.marshal(writer, customScalarAdapters, this)
  }
  override fun adapter(): Adapter<Data> = Adapters.nullable(VehicleBrandsQueryResponseAdapter.DataAdapter) as Adapter<Data>

  public data class VehicleBrand(
    public val code: String,
    public val name: String
  )

  public data class Data(
    public val vehicleBrands: List<VehicleBrand>
  ) : GraphQLQuery.Data

  companion object {
    const val OPERATION_NAME: String = "vehicleBrands"
    const val QUERY_DOCUMENT: String = "query vehicleBrands(\$vehicleType: VehicleType!, \$registrationDate: Date) { vehicleBrands(vehicleType: \$vehicleType, registrationDate: \$registrationDate) { code name } }"
  }
}
