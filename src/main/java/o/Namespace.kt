/*
 * Writes an Envelope as a JSON field named "token", with its value written by
 * TokenInput.InputAdapter; reading is unsupported and always throws.
 */
package o

object Namespace : Adapter<Envelope> {
    override fun read(reader: JsonReader, context: AdapterContext) = throw IllegalStateException("Input type used in output position")

    override fun write(writer: JsonWriter, context: AdapterContext, value: Envelope) {
        writeWithResult(writer, context, value)
    }

    fun writeWithResult(writer: JsonWriter, context: AdapterContext, value: Envelope) {
        writer.name("token")
        TokenInput.InputAdapter.write(writer, context, value.value)
    }
}
