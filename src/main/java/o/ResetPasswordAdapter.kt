/*
 * Maps ResetPassword to and from a JSON string: reading parses the next string and throws if it is
 * null, and writing emits value.token.
 */
package o

object ResetPasswordAdapter : Adapter<ResetPassword> {
    override fun read(
        reader: JsonReader3,
        customScalarAdapters: AdapterContext,
    ) = ResetPassword.parse(
        reader.nextString()!!,
    )

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: AdapterContext,
        value: ResetPassword,
    ) {
        writer.value(
            value.token,
        )
    }
}
