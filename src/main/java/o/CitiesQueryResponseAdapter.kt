/*
 * Converts the cities query response between JSON and CitiesQuery types, with one nested adapter
 * per level: Data holds a list of City, and each City holds one Province and a list of ZipCode.
 * toJson goes down the same tree, writing each field name and passing the value to a string,
 * object or list adapter. fromJson reads fields in the order selectName reports them and builds
 * the value object only once its loop ends. No adapter keeps state between calls, and the when
 * branches depend on the positions in each fieldNames list.
 */
package o

object CitiesQueryResponseAdapter {
    object Data : Adapter<CitiesQuery.Data> {
        /**
         * selectName's result is matched against these positions, so reordering this list without
         * changing the branches would store values in the wrong field.
         */
        val fieldNames = listOf("cities")
        override fun toJson(writer: JsonWriter, context: AdapterContext, value: CitiesQuery.Data) {
            writer.name("cities")
            Adapters.list(Adapters.obj(City))
                .toJson(writer, context, value.cities)
        }

        override fun fromJson(reader: JsonReader3, context: AdapterContext): CitiesQuery.Data {
            var cities: List<CitiesQuery.City>? = null
            while (true) {
                // Any result other than 0 ends the loop. If the same index comes back twice before
                // that, the later read overwrites the earlier one.
                when (reader.selectName(fieldNames)) {
                    0 -> cities = Adapters.list(Adapters.obj(City))
                        .fromJson(reader, context)
                    else -> break
                }
            }
            // If cities was never read, the !! throws a NullPointerException rather than returning
            // partial data.
            return CitiesQuery.Data(cities!!)
        }
    }

    object City : Adapter<CitiesQuery.City> {
        /**
         * Indexes 0 to 3 here match the four when branches in fromJson below.
         */
        val fieldNames = listOf("name", "istat", "province", "zipCodes")
        override fun toJson(writer: JsonWriter, context: AdapterContext, value: CitiesQuery.City) {
            writer.name("name")
            Adapters.StringAdapter.toJson(writer, context, value.name)
            writer.name("istat")
            Adapters.StringAdapter.toJson(writer, context, value.istat)
            writer.name("province")
            // toJson wraps Province and ZipCode values with Adapters.obj, the same wrapping
            // fromJson uses to read them back.
            Adapters.obj(Province).toJson(writer, context, value.province)
            writer.name("zipCodes")
            Adapters.list(Adapters.obj(ZipCode)).toJson(writer, context, value.zipCodes)
        }

        override fun fromJson(reader: JsonReader3, context: AdapterContext): CitiesQuery.City {
            var name: String? = null
            var istat: String? = null
            var province: CitiesQuery.Province? = null
            var zipCodes: List<CitiesQuery.ZipCode>? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> name = Adapters.StringAdapter.fromJson(reader, context)
                    1 -> istat = Adapters.StringAdapter.fromJson(reader, context)
                    2 -> province = Adapters.obj(Province).fromJson(reader, context)
                    3 -> zipCodes = Adapters.list(Adapters.obj(ZipCode)).fromJson(reader, context)
                    else -> break
                }
            }
            // All four fields are required, so a City with only three of its four fields read
            // throws at the first null !!.
            return CitiesQuery.City(name!!, istat!!, province!!, zipCodes!!)
        }
    }

    object Province : Adapter<CitiesQuery.Province> {
        val fieldNames = listOf("code")
        override fun toJson(writer: JsonWriter, context: AdapterContext, value: CitiesQuery.Province) {
            writer.name("code")
            Adapters.StringAdapter.toJson(writer, context, value.code)
        }

        override fun fromJson(reader: JsonReader3, context: AdapterContext): CitiesQuery.Province {
            var code: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> code = Adapters.StringAdapter.fromJson(reader, context)
                    else -> break
                }
            }
            return CitiesQuery.Province(code!!)
        }
    }

    object ZipCode : Adapter<CitiesQuery.ZipCode> {
        val fieldNames = listOf("zip")
        override fun toJson(writer: JsonWriter, context: AdapterContext, value: CitiesQuery.ZipCode) {
            writer.name("zip")
            Adapters.StringAdapter.toJson(writer, context, value.zip)
        }

        override fun fromJson(reader: JsonReader3, context: AdapterContext): CitiesQuery.ZipCode {
            var zip: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> zip = Adapters.StringAdapter.fromJson(reader, context)
                    else -> break
                }
            }
            return CitiesQuery.ZipCode(zip!!)
        }
    }
}
