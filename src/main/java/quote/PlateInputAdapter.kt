/*
 * Writes a PlateInput as plateNumber plus an optional mgmDiscountCode, and refuses to read one.
 */
package quote

object PlateInputAdapter : Adapter {
    override fun write(writer: ResponseWriter, context: AdapterContext, value: Any?) {
        writePlate(writer, context, value as PlateInput)
    }

    override fun read(reader: JsonReader3, context: AdapterContext): Any {
      // Reading always throws IllegalStateException through error.
      error("Input type used in output position")
    }

    fun writePlate(writer: ResponseWriter, context: AdapterContext, value: PlateInput) {
        writer.name("plateNumber")
        stringAdapter.write(writer, context, value.plate)
        // The discount code is only written when a value was given.
        if (value.mgmDiscountCode is Provider.Value) {
            writer.name("mgmDiscountCode")
            presentAdapter(nullableStringAdapter).write(writer, context, value.mgmDiscountCode)
        }
    }
}
