/*
 * Serializes InputOperation's variables as one "input" key whose value goes through
 * OperationInputAdapter; fromJson always throws IllegalStateException, so these variables are
 * never parsed back.
 */
package app

object InputOperationVariablesAdapter : ResponseAdapter<InputOperation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InputOperation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InputOperation
  ) {
    writeInput(writer, customScalarAdapters, value)
  }

  fun `writeInput`(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InputOperation,
  ) {
    writer.name("input")
    Adapters.objectAdapter(OperationInputAdapter).toJson(writer,
        customScalarAdapters, value.input)
  }
}
