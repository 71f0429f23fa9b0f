/*
 * Writes a LocationInput as a "location" field holding its nested object. It only writes, so
 * fromJson always throws.
 */
package app

object LocationInputAdapter : Adapter<LocationInput> {

    override fun fromJson(reader: JsonReader3, context: AdapterContext): LocationInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter3,
        context: AdapterContext,
        value: LocationInput
    ) {
        writer.name("location")
        Adapters.obj(LocationAdapter).toJson(writer, context, value.location)
    }
}
