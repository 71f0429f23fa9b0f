/*
 * Writes the CountriesQuery filter variable as an object through FilterInputAdapter; fromJson
 * throws on every call, so the adapter is for writing only.
 */
package o

object CountriesQueryVariablesAdapter : Adapter<CountriesQuery> {
    override fun toJson(writer: JsonWriter, context: AdapterContext, value: CountriesQuery) {
        writer.name("filter")
        Adapters.obj(FilterInputAdapter).toJson(writer, context, value.filter)
    }

    override fun fromJson(reader: JsonReader3, context: AdapterContext): CountriesQuery {
        throw IllegalStateException("Input type used in output position")
    }
}
