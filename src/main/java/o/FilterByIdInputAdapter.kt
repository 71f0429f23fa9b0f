/*
 * Serializes a FilterById as an input object, writing insuranceId through the IdScalarType
 * adapter; reading always fails.
 */
package o

object FilterByIdInputAdapter : Adapter<FilterById> {

    override fun write(writer: DismissSink, context: AdapterContext, value: FilterById) {
        writeFilter(writer, context, value)
    }

    override fun read(reader: DataReader, context: AdapterContext): FilterById {
        throw IllegalStateException("Input type used in output position")
    }

    @JvmStatic
    fun writeFilter(writer: DismissSink, context: AdapterContext, value: FilterById) {
        // The field name is written before the value the adapter writes.
        writer.name("insuranceId")
        context.adapterFor(IdScalarType.type).write(writer, context, value.insuranceId)
    }
}
