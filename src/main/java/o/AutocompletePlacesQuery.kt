/*
 * Describes an Apollo GraphQL query that searches for places matching a text input, optionally
 * near a location. The client takes the query text from document() and its variables from
 * serializeVariables, then parses the reply with adapter(), which turns the raw searchPlaces list
 * into Data. The same two fields, input and location, drive equality and hashing.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.feature.places.Location
import it.prima.networking.apollo.GraphQLClient

class AutocompletePlacesQuery(
  val input: String,
  val location: Location?
) : Query<AutocompletePlacesQuery.Data> {
  override fun id(): String = "787f4291b6a30e63962e9af7ed7262234c70647a3583d4f41c003d02f7c5fe0e"

  override fun document(): String = DOCUMENT

  override fun name(): String = "autocompletePlaces"

  /** The location is optional: without one it is left out of the variables. */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input").value(input)
    if (location != null) {
      // The location goes out as a nested object with latitude and longitude, matching the
      // MapPlaceInputLocation type declared in DOCUMENT.
      writer.name("location").beginObject()
      writer.name("latitude").value(location.latitude)
      writer.name("longitude").value(location.longitude)
      writer.endObject()
    }
  }

  /**
   * A missing list or a null entry stays null, and each non-null entry must hold a String
   * __typename or the cast throws. The whole entry map, __typename included, is kept as mapPlace.
   */
  override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
    @Suppress("UNCHECKED_CAST")
    Data((data["searchPlaces"] as List<Map<String, Any?>?>?)?.map { place -> place?.let { SearchPlace(it["__typename"] as String, it) } })
  }

  override fun rootField(): CompiledField = GraphQLClient.rootField("Query")

  override fun toString(): String =
      "makeIntCounting(extraCallbackWithResult=$input, onActivityLayout=$location)"

  override fun hashCode(): Int {
    var result = input.hashCode()
    // A null location hashes to 0, so with no location the result is input.hashCode() * 31.
    result = result * 31 + location.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean =
      this === other || other is AutocompletePlacesQuery && this.input == other.input && this.location == other.location

  data class Data(
    val searchPlaces: List<SearchPlace?>?
  ) : Query.Data

  /** The MapPlace fragment's fields are kept as read from the response. */
  data class SearchPlace(
    val __typename: String,
    val mapPlace: Map<String, Any?>
  )

  companion object {
    /**
     * The variable names here must match those written by serializeVariables. $input is required,
     * while $location may be absent.
     */
    val DOCUMENT: String
      get() = "query autocompletePlaces(\$input: String!, \$location: MapPlaceInputLocation) { searchPlaces(input: \$input, location: \$location) { __typename ...MapPlace } }  fragment MapPlace on MapPlace { description formattedAddress id location { latitude longitude } }"
  }
}
