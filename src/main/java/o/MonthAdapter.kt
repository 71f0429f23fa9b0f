/*
 * Write-only adapter that serialises a month record as a single nullable "input" field and refuses
 * to read.
 */
package o

object MonthAdapter : ResponseAdapter {
    /**
     * Always throws, so this adapter can only be used to write values.
     */
    override fun read(reader: TokenReader, context: AdapterContext): MonthRecord {
        throw IllegalStateException("Input type used in output position")
    }

    override fun write(writer: JsonWriter, context: AdapterContext, value: Any?) {
        writeMonth(writer, context, value as MonthRecord)
    }

    /**
     * Writes only the field name and value; any surrounding object start and end must come from
     * the caller.
     */
    fun writeMonth(writer: JsonWriter, context: AdapterContext, value: MonthRecord) {
        writer.name("input")
        Adapters.nullable(RestrictionsAdapter).write(writer, context, value.input)
    }
}
