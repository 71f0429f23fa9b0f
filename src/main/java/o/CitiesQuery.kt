/*
 * Runs the cities GraphQL query: the filter becomes the `filter` variable, the operation text
 * comes from the companion's query(), and the adapter turns the response map into Data holding
 * City, Province and ZipCode values. The selection set in query() and the keys read in adapter()
 * must name the same fields, because each required field is read with !! and a missing one throws.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient

data class CitiesQuery(val filter: PlaceCityFilter) :
  Query<CitiesQuery.Data> {
  override fun id(): String =
      "6971992238753fbdda834c09b6ee3cdbac263ddd041ae5f88a5f59faa07e57ef"

  override fun document(): String = Companion.query()

  override fun name(): String = "cities"

  /** The filter: the name's start and, when known, the day the cities must be in force. */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("filter").beginObject()
    writer.name("name").value(filter.name)
    // The date key is left out entirely when unset, not sent as null; when present it is sent in
    // its toString form.
    filter.date?.let { writer.name("date").value(it.toString()) }
    writer.endObject()
  }

  /**
   * A null name, istat, province or zip makes the whole parse throw rather than skipping that
   * city.
   */
  override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
    Data(data.objects("cities").map { city ->
      City(city.string("name")!!, city.string("istat")!!, Province(city.obj("province")!!.string("code")!!),
        city.objects("zipCodes").map { ZipCode(it.string("zip")!!) })
    })
  }

  override fun rootField(): CompiledField = GraphQLClient.rootField("Query")

  override fun toString(): String = "makeDoubleCounting(extraCallback=$filter)"

  data class Data(
    val cities: List<City>
  ) : Query.Data

  data class City(
    val name: String,
    val istat: String,
    val province: Province,
    val zipCodes: List<ZipCode>
  )

  data class Province(
    val code: String
  )

  data class ZipCode(
    val zip: String
  )

  companion object {
    /**
     * The dollar signs are escaped so the text keeps GraphQL variable syntax instead of becoming
     * Kotlin string templates.
     */
    fun query(): String = "query cities(\$filter: PlaceCityFilter!) { cities(filter: \$filter) { name istat province { code } zipCodes { zip } } }"
  }
}
