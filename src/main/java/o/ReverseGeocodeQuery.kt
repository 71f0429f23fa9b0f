package o

/**
 * Query for the place at a location. Two queries are equal, and hash alike, exactly when their
 * timeout values are equal.
 */
class ReverseGeocodeQuery(
    val timeout: MapPlaceInputLocation
) : GraphQLQuery<ReverseGeocodeQuery.Data> {

    override fun document(): String = operationDocument()

    override fun name(): String = "reverseGeocode"
    override fun id(): String = "20cad0b4dc56b1965c0030b2306e4b186df20871bebc10cd0219b68313e596ff"

    companion object {
        /**
         * The query selects __typename and the MapPlace fields in one object.
         * GeocodePlaceByLocation keeps both parts.
         */
        fun operationDocument(): String = "query reverseGeocode(\$location: MapPlaceInputLocation!) { geocodePlaceByLocation(location: \$location) { __typename ...MapPlace } }  " +
            "fragment MapPlace on MapPlace { description formattedAddress id location { latitude longitude } }"
        
    }

    /**
     * The field is nullable in the schema, so a response may hold no place for the location.
     */
    data class Data(val geocodePlaceByLocation: GeocodePlaceByLocation?) : GraphQLQuery.Data
    data class GeocodePlaceByLocation(val __typename: String, val mapPlace: MapPlace)
    
    override fun adapter(): Adapter<Data> = Adapters.obj(ReverseGeocodeQueryResponseAdapter.Data)
    override fun serializeVariables(writer: JsonWriter, context: AdapterContext) {
        ReverseGeocodeQueryVariablesAdapter.toJson(writer, context, this)
    }

    override fun toString(): String = "ReduceOps10ReducingSink(extraCallback=$timeout)"

    override fun hashCode(): Int = timeout.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReverseGeocodeQuery) return false
        return timeout == other.timeout
    }
}
