/*
 * Serializes the natural-event mutation's variables: toJson writes a single "input" key whose
 * object comes from NaturalEventClaimInputAdapter, and reading the variables back is rejected.
 */
package app

object DescribeAndSubmitMotorClaimDossierForNaturalEventVariablesAdapter :
    ResponseAdapter<DescribeAndSubmitMotorClaimDossierForNaturalEventOperation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DescribeAndSubmitMotorClaimDossierForNaturalEventOperation {
    // Variables only flow out to JSON, so every fromJson call throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DescribeAndSubmitMotorClaimDossierForNaturalEventOperation
  ) {
    writeInput(writer, customScalarAdapters, value)
  }

  fun `writeInput`(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DescribeAndSubmitMotorClaimDossierForNaturalEventOperation,
  ) {
    // Only the key is written here; value.input follows as its own nested object.
    writer.name("input")
    Adapters.objectAdapter(NaturalEventClaimInputAdapter).toJson(writer,
        customScalarAdapters, value.input)
  }
}
