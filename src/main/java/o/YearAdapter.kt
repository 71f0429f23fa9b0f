/*
 * Write-only adapter that emits a year record as one "plateNumber" field, and throws if asked to
 * read.
 */
package o

object YearAdapter : ResponseAdapter {
    override fun read(reader: TokenReader, context: AdapterContext): YearRecord {
        throw IllegalStateException("Input type used in output position")
    }

    override fun write(writer: JsonWriter, context: AdapterContext, value: Any?) {
        writeYear(writer, context, value as YearRecord)
    }

    /**
     * The plate number is written by the shared plates adapter from Adapters.
     */
    fun writeYear(writer: JsonWriter, context: AdapterContext, value: YearRecord) {
        writer.name("plateNumber")
        Adapters.platesAdapter.write(writer, context, value.plateNumber)
    }
}
