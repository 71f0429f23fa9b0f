package app

import java.time.LocalDate

class VehicleFinituresQuery(val vehicleType: VehicleType, val modelCode: String, val registrationDate: Optional2<LocalDate?>) : GraphQLQuery<VehicleFinituresQuery.Data> {
  public override fun operationId(): String = "c2aacc2205edf8d525087696dd8f3ee95264e8d111828dbe48fa03ef07460fdf"

  public override fun queryDocument(): String = Companion.queryDocument()

  public override fun name(): String = "vehicleFinitures"

  /**
   * Variables are serialised by VariableAdapter rather than inline.
   */
  public override fun adapt(writer: ValueWriter, customScalarAdapters: AdapterContext): Unit {
    VariableAdapter.adapt(writer, customScalarAdapters, this)
  }

  public override fun responseAdapter(): ResponseAdapter<Data> =
      objectAdapter(VehicleFinituresQuery_ResponseAdapter.Data)

  public override fun toString(): String = """setMimeType(onActivityLayout=${this.vehicleType}, ICustomTabsCallback=${this.modelCode}, extraCallback=${this.registrationDate})"""

  /**
   * Uses the same three fields as equals, so equal queries hash equally.
   */
  public override fun hashCode(): Int {
    var result = vehicleType.hashCode()
    result = 31 * result + modelCode.hashCode()
    result = 31 * result + registrationDate.hashCode()
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VehicleFinituresQuery) return false
    // Reference comparison, so equal values need the same instance.
    if (this.vehicleType !== other.vehicleType) return false

    if (this.modelCode != other.modelCode) return false

    if (this.registrationDate != other.registrationDate) return false

    return true
  }

  public data class Data(
    public val vehicleFinitures: List<VehicleFiniture?>,
  ) : GraphQLQuery.Data

  public data class VehicleFiniture(
    public val code: String,
    public val name: String,
  ) {
  }

  public companion object {
    /**
     * Only registrationDate is nullable here; the "!" makes vehicleType and modelCode required.
     */
    public fun queryDocument(): String = "query vehicleFinitures(${'$'}vehicleType: VehicleType!, ${'$'}modelCode: String!, ${'$'}registrationDate: Date) { vehicleFinitures(vehicleType: ${'$'}vehicleType, modelCode: ${'$'}modelCode, registrationDate: ${'$'}registrationDate) { code name } }"
  }
}
