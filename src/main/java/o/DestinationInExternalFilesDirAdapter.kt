/*
 * Serializes a DestinationInExternalFilesDirInput as an "input" key whose value comes from the
 * wrapped DestinationInputAdapter applied to its destination. Reading always throws, so the type
 * can only be written.
 */
package o

object DestinationInExternalFilesDirAdapter : Adapter<DestinationInExternalFilesDirInput> {
  override fun fromJson(reader: JsonReader3, customScalarAdapters: AdapterContext):
      DestinationInExternalFilesDirInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: AdapterContext,
    value: DestinationInExternalFilesDirInput
  ) {
    writer.name("input")
    Adapters.wrapAdapter(DestinationInputAdapter).toJson(writer, customScalarAdapters, value.destination)
  }
}
