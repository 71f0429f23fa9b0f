/*
 * Maps a Payload to and from one JSON string through its content() text and Payload.parse.
 */
package o

object PayloadAdapter : Adapter {

    override fun write(writer: JsonWriter3, context: AdapterContext, value: Any?) {
        value as Payload
        writer.writeString(value.content())
    }

    override fun read(reader: JsonReader3, context: AdapterContext): Any {
        return Payload.parse(reader.readString()!!)
    }
}
