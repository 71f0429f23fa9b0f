/*
 * Stores a ContextDescription as its name() string and reads it back with
 * ContextDescription.fromString.
 */
package o

internal object PersistentPreferredAdapter : Adapter<ContextDescription> {
    /**
     * read needs a non-null string, because the !! throws a NullPointerException when nextString
     * returns null.
     */
    override fun read(
        reader: JsonReader3,
        context: AdapterContext
    ): ContextDescription = ContextDescription.fromString(reader.nextString()!!)

    override fun write(
        writer: JsonWriter,
        context: AdapterContext,
        value: ContextDescription
    ) {
        writer.value(value.name())
    }
}
