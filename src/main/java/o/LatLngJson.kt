/*
 * Writes a LatLng as latitude then longitude through o4d.onActivityResized, and reads the two keys
 * back in any order until the reader returns an index other than 0 or 1.
 */
package o

object LatLngJson {
    object LatLngAdapter : o7 {

        val names: List<String> = listOf("latitude", "longitude")

        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: Any) {
            var value = value as LatLng
            writer.onActivityResized("latitude")
            o4d.onActivityResized.ICustomTabsCallback(writer, context, value.latitude)
            writer.onActivityResized("longitude")
            o4d.onActivityResized.ICustomTabsCallback(writer, context, value.longitude)
        }

        override fun extraCallback(reader: raa, context: p6c): Any {
            var latitude: Double? = null
            var longitude: Double? = null
            while (true) {
                val selectName = reader.ICustomTabsCallback(names)
                if (selectName == 0) {
                    latitude = o4d.onActivityResized.extraCallback(reader, context) as Double?
                } else if (selectName != 1) {
                    // Both coordinates are forced with !!, so input missing either one throws
                    // NullPointerException.
                    return LatLng(latitude!!, longitude!!)
                } else {
                    longitude = o4d.onActivityResized.extraCallback(reader, context) as Double?
                }
            }
        }
    }
}
