/*
 * Serializes a PasswordInput as one "password" string field, with write delegating to writeValue
 * and read always throwing because the type is input-only.
 */
package o

public object PasswordInputAdapter : Adapter<PasswordInput> {
  override fun write(
    target: JsonWriter,
    context: AdapterContext,
    `value`: PasswordInput,
  ): Unit {
    writeValue(target, context, `value`)
  }

  override fun read(reader: JsonReader3, context: AdapterContext): PasswordInput {
    throw IllegalStateException("Input type used in output position")
  }

  public fun writeValue(
    writer: JsonWriter,
    context: AdapterContext,
    `value`: PasswordInput,
  ) {
    // Emits only the field name and its value, with no surrounding object braces.
    writer.name("password")
    Adapters.StringAdapter.write(writer, context, value.password)
  }
}
