/*
 * Converts AddressInfo to and from JSON field by field, reading and writing all six of its fields
 * through Adapters.nullableString. fromJson matches each incoming name against fieldNames by
 * position and stores it in a local variable. It builds the result once selectName returns
 * anything other than 0 to 5. toJson writes the same six names in the same order.
 */
package app

object AddressAdapters {
    object Address : Adapter<AddressInfo> {
        /**
         * Each name's index in this list is its branch number in fromJson, so reordering the list
         * without renumbering the when branches would send values into the wrong fields.
         */
        val fieldNames = listOf(
            "address",
            "addressNumber",
            "cityName",
            "provinceCode",
            "provinceName",
            "zipCode"
        )

        override fun fromJson(reader: JsonReader3, context: AdapterContext): AddressInfo {
            // Fields missing from the input stay null, and when a name appears twice the later
            // value overwrites the earlier one.
            var address: String? = null
            var addressNumber: String? = null
            var cityName: String? = null
            var provinceCode: String? = null
            var provinceName: String? = null
            var zipCode: String? = null

            while (true) {
                // Any result outside 0..5 ends the loop and returns what has been gathered so far,
                // so input with none of these names yields an AddressInfo with six nulls.
                when (reader.selectName(fieldNames)) {
                    0 -> address = Adapters.nullableString.fromJson(reader, context)
                    1 -> addressNumber = Adapters.nullableString.fromJson(reader, context)
                    2 -> cityName = Adapters.nullableString.fromJson(reader, context)
                    3 -> provinceCode = Adapters.nullableString.fromJson(reader, context)
                    4 -> provinceName = Adapters.nullableString.fromJson(reader, context)
                    5 -> zipCode = Adapters.nullableString.fromJson(reader, context)
                    else -> return AddressInfo(
                        address = address,
                        addressNumber = addressNumber,
                        cityName = cityName,
                        provinceCode = provinceCode,
                        provinceName = provinceName,
                        zipCode = zipCode
                    )
                }
            }
        }

        /**
         * All six names are written even when a value is null, and nullableString handles the
         * null; this method does not begin or end an object itself.
         */
        override fun toJson(writer: JsonWriter, context: AdapterContext, value: AddressInfo) {
            writer.name("address")
            Adapters.nullableString.toJson(writer, context, value.address)
            writer.name("addressNumber")
            Adapters.nullableString.toJson(writer, context, value.addressNumber)
            writer.name("cityName")
            Adapters.nullableString.toJson(writer, context, value.cityName)
            writer.name("provinceCode")
            Adapters.nullableString.toJson(writer, context, value.provinceCode)
            writer.name("provinceName")
            Adapters.nullableString.toJson(writer, context, value.provinceName)
            writer.name("zipCode")
            Adapters.nullableString.toJson(writer, context, value.zipCode)
        }
    }
}
