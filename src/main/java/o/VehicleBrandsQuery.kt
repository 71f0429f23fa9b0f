/*
 * Defines the GraphQL query that lists vehicle brands, each with a code and name, for a vehicle
 * type and an optional registration date. The Apollo runtime sends the variables through
 * serializeVariables and the text from document(). adapter() maps each returned entry to a
 * VehicleBrand.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient
import java.time.LocalDate

data class VehicleBrandsQuery(
  val vehicleType: String,
  val registrationDate: LocalDate?
) : Query<VehicleBrandsQuery.Data> {
  override fun id(): String = ""
  override fun document(): String = QUERY_DOCUMENT
  override fun name(): String = OPERATION_NAME
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("vehicleType").value(vehicleType)
    // A null registrationDate leaves the variable out entirely rather than sending JSON null.
    // Otherwise LocalDate.toString gives the ISO yyyy-MM-dd form.
    registrationDate?.let { writer.name("registrationDate").value(it.toString()) }
  }
  /**
   * The !! makes any brand lacking code or name throw NullPointerException, which fails the whole
   * response.
   */
  override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
    Data(data.objects("vehicleBrands").map { VehicleBrand(it.string("code")!!, it.string("name")!!) })
  }

  override fun rootField(): CompiledField = GraphQLClient.rootField("Query")

  public data class VehicleBrand(
    public val code: String,
    public val name: String
  )

  public data class Data(
    public val vehicleBrands: List<VehicleBrand>
  ) : Query.Data

  companion object {
    const val OPERATION_NAME: String = "vehicleBrands"
    /**
     * Each \$ is escaped so Kotlin keeps the GraphQL variable markers literal instead of
     * interpolating them.
     */
    const val QUERY_DOCUMENT: String = "query vehicleBrands(\$vehicleType: VehicleType!, \$registrationDate: Date) { vehicleBrands(vehicleType: \$vehicleType, registrationDate: \$registrationDate) { code name } }"
  }
}
