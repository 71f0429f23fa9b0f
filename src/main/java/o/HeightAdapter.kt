/*
 * Maps HeightValue to and from a JSON string. Reading passes the raw string to
 * HeightValue.fromRaw, and writing emits the value field.
 */
package o

object HeightAdapter : ResponseAdapter<HeightValue> {

    override fun read(reader: TokenReader, ctx: AdapterContext): HeightValue {
        // A JSON null fails the !! assertion before fromRaw is reached.
        val value = reader.nextString()!!.let { HeightValue.fromRaw(it) }
        return value
    }

    override fun write(writer: JsonWriter, ctx: AdapterContext, value: HeightValue) {
        writer.value(value.value)
    }
}
