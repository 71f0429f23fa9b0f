/*
 * Writes a TokenInput as insuranceId followed by token, both as strings, and throws
 * IllegalStateException on any read.
 */
package o

object TokenAdapter : Adapter {
    override fun write(writer: ValueWriter, customScalarAdapters: AdapterContext, value: Any?) {
        value as TokenInput
        writeToken(writer, customScalarAdapters, value)
    }

    override fun read(reader: JsonReader3, customScalarAdapters: AdapterContext): Any? {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Uses the same insuranceId key as InsuranceNonceAdapter but pairs it with token instead of
     * nonce.
     */
    fun writeToken(writer: ValueWriter, customScalarAdapters: AdapterContext, value: TokenInput) {
        writer.name("insuranceId")
        Adapters.string.write(writer, customScalarAdapters, value.insuranceId)
        writer.name("token")
        Adapters.string.write(writer, customScalarAdapters, value.token)
    }
}
