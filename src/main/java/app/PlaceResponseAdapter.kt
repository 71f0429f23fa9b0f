/*
 * Converts MapPlace and its Location to and from JSON. PlaceAdapter matches field names against
 * its list and hands the nested location to PlaceLocationAdapter, which reads latitude and
 * longitude in the same way. When writing, both adapters emit their fields in list order.
 */
package app

import java.util.Arrays
import o.MapPlace

object PlaceResponseAdapter {

    object PlaceAdapter : Adapter<MapPlace> {
        // selectName returns the index of the matched field in this list
        val names = Arrays.asList("description", "formattedAddress", "id", "location")

        override fun fromJson(reader: JsonReader3, context: AdapterContext): MapPlace {
            var description: String? = null
            var formattedAddress: String? = null
            var id: String? = null
            var location: MapPlace.Location? = null
            // Fields are accepted in any order, and a repeated name overwrites the earlier value.
            // Any selectName result other than 0 to 3 ends the loop.
            loop@while (true) {
                when (reader.selectName(names)) {
                    0 -> description = Adapters.StringAdapter.fromJson(reader, context)
                    1 -> formattedAddress = Adapters.StringAdapter.fromJson(reader, context)
                    2 -> id = Adapters.StringAdapter.fromJson(reader, context)
                    3 -> location = Adapters.obj(PlaceLocationAdapter).fromJson(reader, context)
                    else -> break@loop
                }
            }
            // All four fields are required. A field not seen before the loop ended stays null, and
            // its !! throws NullPointerException.
            return MapPlace(description!!, formattedAddress!!, id!!, location!!)
        }

        override fun toJson(
            writer: JsonWriter3,
            context: AdapterContext,
            value: MapPlace
        ) {
            // The fields are written in the same order as the names list, so the output can be
            // read back by fromJson.
            writer.name("description")
            Adapters.StringAdapter.toJson(writer, context, value.description)
            writer.name("formattedAddress")
            Adapters.StringAdapter.toJson(writer, context, value.formattedAddress)
            writer.name("id")
            Adapters.StringAdapter.toJson(writer, context, value.id)
            writer.name("location")
            Adapters.obj(PlaceLocationAdapter).toJson(writer, context, value.location)
        }
    }

    object PlaceLocationAdapter : Adapter<MapPlace.Location> {
        // selectName returns the index of the matched field in this list
        val names = Arrays.asList("latitude", "longitude")

        override fun fromJson(reader: JsonReader3, context: AdapterContext): MapPlace.Location {
            var latitude: Double? = null
            var longitude: Double? = null
            // Works the same way as PlaceAdapter's loop, with indices 0 and 1 only.
            loop@while (true) {
                when (reader.selectName(names)) {
                    0 -> latitude = Adapters.DoubleAdapter.fromJson(reader, context)
                    1 -> longitude = Adapters.DoubleAdapter.fromJson(reader, context)
                    else -> break@loop
                }
            }
            // For input like {"latitude": 45.0}, longitude stays null and this line throws, so
            // both coordinates must be present.
            return MapPlace.Location(latitude!!, longitude!!)
        }

        override fun toJson(
            writer: JsonWriter3,
            context: AdapterContext,
            value: MapPlace.Location
        ) {
            writer.name("latitude")
            Adapters.DoubleAdapter.toJson(writer, context, value.latitude)
            writer.name("longitude")
            Adapters.DoubleAdapter.toJson(writer, context, value.longitude)
        }
    }
}
