/*
 * Writes a SaveIdInput as a single "saveId" string field. Reading is rejected.
 */
package o

object SaveIdAdapter : Adapter {
    override fun write(writer: ValueWriter, customScalarAdapters: AdapterContext, value: Any?) {
        // The cast throws ClassCastException for anything other than a SaveIdInput.
        value as SaveIdInput
        writeSaveId(writer, customScalarAdapters, value)
    }

    override fun read(reader: JsonReader3, customScalarAdapters: AdapterContext): Any? {
        // Every read call throws IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    fun writeSaveId(writer: ValueWriter, customScalarAdapters: AdapterContext, value: SaveIdInput) {
        writer.name("saveId")
        Adapters.string.write(writer, customScalarAdapters, value.saveId)
    }
}
