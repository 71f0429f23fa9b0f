/*
 * Writes a PlateInfo as one field named plateNumber through the shared string adapter, while
 * reading always throws because the type is accepted only as input.
 */
package o

object PlateNumberAdapter : ResponseAdapter {
    override fun write(
        writer: FieldWriter,
        context: AdapterContext,
        value: Any?,
    ) {
        // Any other value type throws ClassCastException.
        writePlate(writer, context, value as PlateInfo)
    }

    override fun read(
        reader: TokenReader,
        context: AdapterContext,
    ): Any {
        throw IllegalStateException("Input type used in output position")
    }

    fun writePlate(
        writer: FieldWriter,
        context: AdapterContext,
        value: PlateInfo,
    ) {
        writer.writeName("plateNumber")
        Adapters.stringAdapter.write(writer, context, value.plateNumber)
    }
}
