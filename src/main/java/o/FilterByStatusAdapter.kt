/*
 * Serializes a FilterByStatusInput as an "input" key whose value comes from the wrapped
 * StatusInputAdapter applied to its status. fromJson always throws, so the type is write-only.
 */
package o

object FilterByStatusAdapter : Adapter<FilterByStatusInput> {
  override fun fromJson(reader: JsonReader3, customScalarAdapters: AdapterContext):
      FilterByStatusInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: AdapterContext,
    value: FilterByStatusInput
  ) {
    writer.name("input")
    Adapters.wrapAdapter(StatusInputAdapter).toJson(writer, customScalarAdapters, value.status)
  }
}
