/*
 * Writes the PlacesQuery variables: input every time, as a string, and location through a present,
 * nullable object adapter. fromJson throws on every call, so this adapter is usable only for
 * writing.
 */
package o

object PlacesQueryVariablesAdapter : Adapter<PlacesQuery> {
    override fun toJson(writer: JsonWriter, context: AdapterContext, value: PlacesQuery) {
        writer.name("input")
        Adapters.StringAdapter.toJson(writer, context, value.input)
        // The location variable is only written when it was given
        if (value.location is Optional.Present) {
            writer.name("location")
            // Inside this branch the value is Present, but what it holds can still be null, and
            // the nullable wrapper lets that through.
            Adapters.present(Adapters.nullable(Adapters.obj(LocationInputAdapter))).toJson(writer, context, value.location)
        }
    }

    override fun fromJson(reader: JsonReader3, context: AdapterContext): PlacesQuery {
        throw IllegalStateException("Input type used in output position")
    }
}
