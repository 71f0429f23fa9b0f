/*
 * Output-only JSON adapter for TokenInput: toJson writes a single "token" field through the shared
 * string adapter, and fromJson always throws because this type is never read back.
 */
package o

public object AnswerButtonColorHint : ValueAdapter {

    @JvmStatic
    public fun writeToken(writer: JsonOutputWriter, context: AdapterContext, value: TokenInput) {
        writer.name("token")
        StandardAdapters.stringAdapter.toJson(writer, context, value.token)
    }

    public override fun fromJson(reader: JsonReader3, context: AdapterContext): Any {
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(writer: JsonOutputWriter, context: AdapterContext, value: Any) {
        writeToken(writer, context, value as TokenInput)
    }
}
