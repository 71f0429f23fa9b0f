/*
 * Defines the countries query. The optional date goes into the PlaceCountryFilter input object,
 * and the answer maps to a list of name and landRegister pairs.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.networking.apollo.GraphQLClient
import java.time.LocalDate

/** The foreign countries in force on [date] (all of them without one), each with its land register code. */
data class CountriesQuery(val date: LocalDate?) : Query<CountriesQuery.Data> {
  override fun id(): String = "countries"

  override fun document(): String = "query countries(\$filter: PlaceCountryFilter!) { countries(filter: \$filter) { name landRegister } }"

  override fun name(): String = "countries"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("filter").beginObject()
    // Without a date the filter is still written, as an empty object, because $filter is non-null;
    // LocalDate.toString gives ISO yyyy-MM-dd text.
    date?.let { writer.name("date").value(it.toString()) }
    writer.endObject()
  }

  /**
   * Each country needs both name and landRegister; a null in either throws.
   */
  override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
    Data(data.objects("countries").map { Country(it.string("name")!!, it.string("landRegister")!!) })
  }

  override fun rootField(): CompiledField = GraphQLClient.rootField("Query")

  data class Data(val countries: List<Country>) : Query.Data

  data class Country(val name: String, val landRegister: String)
}
