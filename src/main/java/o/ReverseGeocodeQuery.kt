/*
 * Defines the reverseGeocode GraphQL query for Apollo. It supplies the operation text, name and
 * id, writes the location variable, and turns the response map into Data. The location given to
 * the constructor is the only state, and it feeds both serializeVariables and the equality rules.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import it.prima.feature.places.Location
import it.prima.networking.apollo.GraphQLClient

/**
 * Query for the place at a location. Two queries are equal, and hash alike, exactly when their
 * location values are equal.
 */
class ReverseGeocodeQuery(
    val location: Location
) : Query<ReverseGeocodeQuery.Data> {

    override fun document(): String = operationDocument()

    override fun name(): String = "reverseGeocode"
    override fun id(): String = "20cad0b4dc56b1965c0030b2306e4b186df20871bebc10cd0219b68313e596ff"

    companion object {
        /**
         * The query selects __typename and spreads the MapPlace fragment, which asks for
         * description, formattedAddress, id and the latitude and longitude of location.
         */
        fun operationDocument(): String = "query reverseGeocode(\$location: MapPlaceInputLocation!) { geocodePlaceByLocation(location: \$location) { __typename ...MapPlace } }  " +
            "fragment MapPlace on MapPlace { description formattedAddress id location { latitude longitude } }"
        
    }

    data class Data(val geocodePlaceByLocation: GeocodePlaceByLocation?) : Query.Data

    /** The MapPlace fragment's fields are kept as read from the response. */
    data class GeocodePlaceByLocation(val __typename: String, val mapPlace: Map<String, Any?>)
    
    /**
     * Data gets null when geocodePlaceByLocation is absent. Otherwise the whole map is kept as
     * mapPlace, and a missing or non-string __typename makes the cast throw.
     */
    override fun adapter(): Adapter<Data> = MapResponseAdapter { data ->
        Data(data.obj("geocodePlaceByLocation")?.let { GeocodePlaceByLocation(it["__typename"] as String, it) })
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This name has to match the $location variable in the document, and beginObject and
        // endObject must stay paired around the two coordinates.
        writer.name("location").beginObject()
        writer.name("latitude").value(location.latitude)
        writer.name("longitude").value(location.longitude)
        writer.endObject()
    }

    override fun rootField(): CompiledField = GraphQLClient.rootField("Query")

    override fun toString(): String = "ReduceOps10ReducingSink(extraCallback=$location)"

    override fun hashCode(): Int = location.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReverseGeocodeQuery) return false
        return location == other.location
    }
}
