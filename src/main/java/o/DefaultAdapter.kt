/*
 * Converts StringValue to and from a string token: bind writes its text, and read parses the next
 * string back.
 */
package o

object DefaultAdapter : ResponseAdapter {
    override fun bind(writer: TokenWriter, context: AdapterContext, value: Any?) {
        // A value that is not a StringValue fails this cast.
        val preview = value as StringValue
        writer.value(preview.asString())
    }

    override fun read(reader: TokenReader, context: AdapterContext): Any? {
        val text: String = reader.nextString()!!
        return StringValue.parse(text)
    }
}
