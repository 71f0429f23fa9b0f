/*
 * Writes a StringValue as its raw JSON string and reads one back through StringValue.parse.
 * writeValue repeats write as a static entry point for Java callers.
 */
package app

object StringValueAdapter : Adapter<StringValue> {
    override fun write(writer: JsonWriter, customScalarAdapters: AdapterContext, value: StringValue) {
        writer.value(value.rawValue)
    }

    override fun read(reader: JsonReader3, customScalarAdapters: AdapterContext): StringValue {
        // The !! throws if the reader yields a null string instead of a value.
        return StringValue.parse(reader.nextString()!!)
    }

    @JvmStatic
    fun writeValue(writer: JsonWriter, customScalarAdapters: AdapterContext, value: StringValue) {
        writer.value(value.rawValue)
    }
}
