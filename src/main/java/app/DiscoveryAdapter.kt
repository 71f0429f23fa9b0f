/*
 * Writes an EventsInput as an "events" field holding a list of objects written through
 * EventInputAdapter, and throws if asked to read one.
 */
package app

object DiscoveryAdapter : ValueAdapter<EventsInput> {
    override fun fromJson(reader: JsonReader3, context: AdapterContext): EventsInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter3, context: AdapterContext, value: EventsInput) {
        writer.name("events")
        ValueAdapters.listAdapter(ValueAdapters.objectAdapter(EventInputAdapter))
            .writeValue(writer, context, value.events)
    }
}
