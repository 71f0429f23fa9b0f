/*
 * Writes an InsuranceStatus as insuranceId and reactivationDate fields and refuses to decode one,
 * so it can only be used for input.
 */
package app

internal object InsuranceStatusInputAdapter : JsonCodec<InsuranceStatus> {
  public override fun decode(reader: JsonReader3, customScalarAdapters: ScalarAdapterRegistry):
      InsuranceStatus = throw IllegalStateException("Input type used in output position")

  public override fun encode(
    writer: JsonOutput,
    customScalarAdapters: ScalarAdapterRegistry,
    `value`: InsuranceStatus,
  ) {
    writer.name("insuranceId")
    JsonCodecs.stringCodec.encode(writer, customScalarAdapters, value.insuranceId)
    writer.name("reactivationDate")
    // reactivationDate goes through whichever adapter the registry holds for ReactivationDate's
    // scalar type.
    customScalarAdapters.adapterFor(ReactivationDate.scalarType()).encode(writer, customScalarAdapters, value.reactivationDate)
  }
}
