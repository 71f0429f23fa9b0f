package o

class AutocompletePlacesQuery(
  val input: String,
  val location: Provider<MapPlaceInputLocation>
) : GraphQLQuery<AutocompletePlacesQuery.Data> {
  override fun operationId(): String = "787f4291b6a30e63962e9af7ed7262234c70647a3583d4f41c003d02f7c5fe0e"

  override fun document(): String = DOCUMENT

  override fun name(): String = "autocompletePlaces"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AutocompletePlacesQueryVariablesAdapter.serializeVariables(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = objectAdapter(AutocompletePlacesQueryResponseAdapter.Data)

  override fun toString(): String =
      "makeIntCounting(extraCallbackWithResult=$input, onActivityLayout=$location)"

  /**
   * Hashes the same two fields that equals compares, so equal queries always share a hash code.
   */
  override fun hashCode(): Int {
    var result = input.hashCode()
    result = result * 31 + location.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean =
      this === other || other is AutocompletePlacesQuery && this.input == other.input && this.location == other.location

  /**
   * The list and each of its entries may be null, so callers must handle a missing result and
   * empty slots.
   */
  data class Data(
    val searchPlaces: List<SearchPlace?>?
  ) : GraphQLQuery.Data

  data class SearchPlace(
    val __typename: String,
    val mapPlace: MapPlace
  )

  companion object {
    /**
     * Declares input as required and location as optional; the MapPlace fragment selects the
     * fields behind mapPlace.
     */
    val DOCUMENT: String
      get() = "query autocompletePlaces(\$input: String!, \$location: MapPlaceInputLocation) { searchPlaces(input: \$input, location: \$location) { __typename ...MapPlace } }  fragment MapPlace on MapPlace { description formattedAddress id location { latitude longitude } }"
  }
}
