/*
 * Converts Active to and from a raw JSON string. Reading passes the string to Active.fromRaw, and
 * writing emits the value field.
 */
package o

object ActiveAdapter : ResponseAdapter<Active> {

    override fun read(reader: TokenReader, ctx: AdapterContext): Active {
        // A JSON null here fails the !! assertion before fromRaw runs.
        val value = reader.nextString()!!.let { Active.fromRaw(it) }
        return value
    }

    override fun write(writer: JsonWriter, ctx: AdapterContext, value: Active) {
        writer.value(value.value)
    }
}
