/*
 * Writes a Filter as a "filter" field holding its nested value. It only writes, so fromJson always
 * throws.
 */
package app

object FilterInputAdapter : Adapter<Filter> {

    override fun fromJson(reader: JsonReader3, context: AdapterContext): Filter {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter3,
        context: AdapterContext,
        value: Filter
    ) {
        writer.name("filter")
        Adapters.obj(FilterValueAdapter).toJson(writer, context, value.filter)
    }
}
