/*
 * Writes an AddPaymentMethodOperation's insuranceId and nonce as two string fields and refuses to
 * read.
 */
package o

object InsuranceNonceAdapter : Adapter {
    override fun write(writer: ValueWriter, customScalarAdapters: AdapterContext, value: Any?) {
        value as AddPaymentMethodOperation
        writeInsurance(writer, customScalarAdapters, value)
    }

    override fun read(reader: JsonReader3, customScalarAdapters: AdapterContext): Any? {
        // Reading always throws IllegalStateException, so this adapter only works in the writing
        // direction.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * insuranceId is written before nonce, and both go through the string adapter.
     */
    fun writeInsurance(writer: ValueWriter, customScalarAdapters: AdapterContext, value: AddPaymentMethodOperation) {
        writer.name("insuranceId")
        Adapters.string.write(writer, customScalarAdapters, value.insuranceId)
        writer.name("nonce")
        Adapters.string.write(writer, customScalarAdapters, value.nonce)
    }
}
