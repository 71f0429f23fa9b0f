/*
 * Converts the countries query response between JSON and CountriesQuery types: Data holds a list
 * of Country, and the Country adapter reads and writes each item through Adapters.list and
 * Adapters.obj. Each fromJson loops while selectName returns a listed index, keeps the last value
 * read for each field and builds its object after the loop.
 */
package o

object CountriesQueryResponseAdapter {
     object Country : Adapter<CountriesQuery.Country> {
        /**
         * Index 0 is name and index 1 is landRegister, matching the when branches in fromJson.
         */
        val fieldNames = listOf("name", "landRegister")
        override fun toJson(writer: JsonWriter, context: AdapterContext, value: CountriesQuery.Country) {
            writer.name("name")
            Adapters.StringAdapter.toJson(writer, context, value.name)
            writer.name("landRegister")
            Adapters.StringAdapter.toJson(writer, context, value.landRegister)
        }

        override fun fromJson(reader: JsonReader3, context: AdapterContext): CountriesQuery.Country {
            var name: String? = null
            var landRegister: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> name = Adapters.StringAdapter.fromJson(reader, context)
                    1 -> landRegister = Adapters.StringAdapter.fromJson(reader, context)
                    else -> break
                }
            }
            // Both fields are required, so a missing one throws a NullPointerException at its !!.
            return CountriesQuery.Country(name!!, landRegister!!)
        }

    }

    object Data : Adapter<CountriesQuery.Data> {
        val fieldNames = listOf("countries")
        override fun toJson(writer: JsonWriter, context: AdapterContext, value: CountriesQuery.Data) {
            writer.name("countries")
            Adapters.list(Adapters.obj(Country))
                .toJson(writer, context, value.countries)
        }

        override fun fromJson(reader: JsonReader3, context: AdapterContext): CountriesQuery.Data {
            var countries: List<CountriesQuery.Country>? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> countries = Adapters.list(Adapters.obj(Country))
                        .fromJson(reader, context)
                    else -> break
                }
            }
            // An empty JSON list still succeeds here; only a countries field that was never read
            // throws.
            return CountriesQuery.Data(countries!!)
        }
    }
}
