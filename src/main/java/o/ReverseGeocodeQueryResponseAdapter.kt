/*
 * Reads and writes the reverseGeocode response as JSON: Data holds an optional
 * GeocodePlaceByLocation, whose adapter combines its own __typename field with the fields handled
 * by MapPlaceResponseAdapter.MapPlace. Both layers share one JSON object, so __typename and the
 * fragment fields sit side by side rather than nested.
 */
package o

object ReverseGeocodeQueryResponseAdapter {
    object Data : Adapter<ReverseGeocodeQuery.Data> {
        val fieldNames = listOf("geocodePlaceByLocation")
        override fun toJson(writer: JsonWriter, context: AdapterContext, value: ReverseGeocodeQuery.Data) {
            writer.name("geocodePlaceByLocation")
            Adapters.nullable(Adapters.obj(GeocodePlaceByLocation, true))
                .toJson(writer, context, value.geocodePlaceByLocation)
        }

        /**
         * Unlike the other fields in these adapters, geocodePlaceByLocation may stay null, so a
         * response without it still yields Data.
         */
        override fun fromJson(reader: JsonReader3, context: AdapterContext): ReverseGeocodeQuery.Data {
            var geocodePlaceByLocation: ReverseGeocodeQuery.GeocodePlaceByLocation? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> geocodePlaceByLocation = Adapters.nullable(Adapters.obj(GeocodePlaceByLocation, true))
                        .fromJson(reader, context)
                    else -> break
                }
            }
            return ReverseGeocodeQuery.Data(geocodePlaceByLocation)
        }
    }

    object GeocodePlaceByLocation : Adapter<ReverseGeocodeQuery.GeocodePlaceByLocation> {
        val fieldNames = listOf("__typename")
        override fun toJson(writer: JsonWriter, context: AdapterContext, value: ReverseGeocodeQuery.GeocodePlaceByLocation) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, context, value.__typename)
            // The fragment's fields are written into the same object straight after __typename,
            // with no extra name or nesting.
            MapPlaceResponseAdapter.MapPlace.toJson(writer, context, value.mapPlace)
        }

        override fun fromJson(reader: JsonReader3, context: AdapterContext): ReverseGeocodeQuery.GeocodePlaceByLocation {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, context)
                    else -> break
                }
            }
            // Read the same object again for the MapPlace fragment
            reader.rewind()
            val mapPlace = MapPlaceResponseAdapter.MapPlace.fromJson(reader, context)
            // __typename is required: if the loop never read it, the !! throws even though
            // mapPlace has already been read.
            return ReverseGeocodeQuery.GeocodePlaceByLocation(__typename!!, mapPlace)
        }
    }
}
