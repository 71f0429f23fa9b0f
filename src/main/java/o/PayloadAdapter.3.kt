/*
 * Converts a Payload to and from a single JSON string holding its body, rebuilt through
 * Payload.fromString; the static pair gives Java callers the same conversion.
 */
package o

object PayloadAdapter : Adapter<Payload> {

    override fun write(writer: JsonWriter, context: AdapterContext, value: Payload) {
        writer.writeString(value.body)
    }

    /**
     * A null from nextString fails the !! assertion with NullPointerException.
     */
    override fun read(reader: JsonReader3, context: AdapterContext) =
        Payload.fromString(reader.nextString()!!)

    @JvmStatic
    fun readValue(reader: JsonReader3, context: AdapterContext) = Payload.fromString(reader.nextString()!!)

    @JvmStatic
    fun writeValue(writer: JsonWriter, context: AdapterContext, payload: Payload) {
        writer.writeString(payload.body)
    }
}
