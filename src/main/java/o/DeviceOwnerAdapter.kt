/*
 * Stores a SecondaryColor as one JSON string from value() and reads it back with fromString.
 */
package o

internal object DeviceOwnerAdapter : Adapter<SecondaryColor> {
    /**
     * read needs a non-null string, because the !! throws a NullPointerException if nextString
     * returns null.
     */
    override fun read(
        reader: JsonReader3,
        context: AdapterContext
    ): SecondaryColor = SecondaryColor.fromString(reader.nextString()!!)

    override fun write(
        writer: JsonWriter,
        context: AdapterContext,
        value: SecondaryColor
    ) {
        writer.value(value.value())
    }
}
