/*
 * Serializes the mutation's input variables, writing its one insuranceId string under that name.
 */
package app

/**
 * Writes the variables of [CancelSuspensionRequestMutation]; reading them is not supported.
 */
public object CancelSuspensionRequestVariablesAdapter : ResponseAdapter<CancelSuspensionRequestMutation> {
    override fun toJson(writer: TokenWriter, context: AdapterContext, value: CancelSuspensionRequestMutation) {
        writeValue(writer, context, value)
    }

    /**
     * Every call throws, so this adapter can only be used for writing.
     */
    override fun fromJson(reader: TokenReader, context: AdapterContext): CancelSuspensionRequestMutation = throw IllegalStateException("Input type used in output position")
    fun writeValue(writer: TokenWriter, context: AdapterContext, value: CancelSuspensionRequestMutation) {
        writer.name("insuranceId")
        Adapters.StringAdapter.toJson(writer, context, value.insuranceId)
    }
}
