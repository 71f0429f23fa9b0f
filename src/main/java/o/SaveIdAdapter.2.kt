/*
 * Serialises a SaveOperation as an input value holding only its id under "saveId". Reading is
 * refused with IllegalStateException, and write simply forwards to the static writeValue.
 */
package o

object SaveIdAdapter : Adapter<SaveOperation> {
  public override fun read(reader: JsonReader3, context: AdapterContext):
      SaveOperation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun write(
    writer: ResponseWriter,
    context: AdapterContext,
    `value`: SaveOperation,
  ) = writeValue(writer, context, value)

  @JvmStatic
  public fun writeValue(
    writer: ResponseWriter,
    context: AdapterContext,
    `value`: SaveOperation,
  ) {
    writer.name("saveId")
    Adapters.STRING.write(writer, context, value.id)
  }
}
