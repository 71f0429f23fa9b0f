/*
 * Defines a GraphQL query that lists the finitures for a vehicle type and model code, optionally
 * narrowed by registration date. The client gets the query text from document(), gets the
 * variables from serializeVariables, and decodes the response map into Data through adapter(). The
 * same three constructor values drive the variables, equality and hashing, so two queries with
 * equal inputs compare equal and hash alike.
 */
package app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient
import java.time.LocalDate
import o.MapResponseAdapter
import o.objects
import o.string

class VehicleFinituresQuery(val vehicleType: String, val modelCode: String, val registrationDate: LocalDate?) : Query<VehicleFinituresQuery.Data> {
  public override fun id(): String = "c2aacc2205edf8d525087696dd8f3ee95264e8d111828dbe48fa03ef07460fdf"

  public override fun document(): String = Companion.queryDocument()

  public override fun name(): String = "vehicleFinitures"

  /**
   * The variables: the vehicle type and model code, and the registration date when there is one.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    writer.name("vehicleType").value(vehicleType)
    writer.name("modelCode").value(modelCode)
    // A null registrationDate leaves the variable out entirely rather than sending null; a set
    // date is written in LocalDate's ISO form, such as 2020-03-15.
    registrationDate?.let { writer.name("registrationDate").value(it.toString()) }
  }

  /**
   * Each object under "vehicleFinitures" becomes one VehicleFiniture, and a missing code or name
   * throws through the non-null assertions.
   */
  public override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
    Data(data.objects("vehicleFinitures").map { VehicleFiniture(it.string("code")!!, it.string("name")!!) })
  }

  public override fun rootField(): CompiledField = GraphQLClient.rootField("Query")

  public override fun toString(): String = """setMimeType(onActivityLayout=${this.vehicleType}, ICustomTabsCallback=${this.modelCode}, extraCallback=${this.registrationDate})"""

  public override fun hashCode(): Int {
    var result = vehicleType.hashCode()
    result = 31 * result + modelCode.hashCode()
    // A null registrationDate hashes to 0 through Kotlin's nullable hashCode, so a query without a
    // date still gets a stable hash.
    result = 31 * result + registrationDate.hashCode()
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VehicleFinituresQuery) return false
    if (this.vehicleType != other.vehicleType) return false

    if (this.modelCode != other.modelCode) return false

    if (this.registrationDate != other.registrationDate) return false

    return true
  }

  public data class Data(
    public val vehicleFinitures: List<VehicleFiniture?>,
  ) : Query.Data

  public data class VehicleFiniture(
    public val code: String,
    public val name: String,
  ) {
  }

  public companion object {
    /**
     * The escaped dollar signs produce literal GraphQL variable markers; vehicleType and modelCode
     * are declared non-null, while registrationDate is an optional Date.
     */
    public fun queryDocument(): String = "query vehicleFinitures(${'$'}vehicleType: VehicleType!, ${'$'}modelCode: String!, ${'$'}registrationDate: Date) { vehicleFinitures(vehicleType: ${'$'}vehicleType, modelCode: ${'$'}modelCode, registrationDate: ${'$'}registrationDate) { code name } }"
  }
}
