/*
 * Writes an InsuranceSuspension out as insuranceId, then suspensionDate, naming each field just
 * before its value; reading always throws, as for other input types.
 */
package o

object InsuranceSuspensionAdapter : o7<InsuranceSuspension> {
  override fun extraCallback(reader: raa, customScalarAdapters: p6c): InsuranceSuspension = throw IllegalStateException("Input type used in output position")

  override fun ICustomTabsCallback(
    writer: dismiss,
    customScalarAdapters: p6c,
    `value`: InsuranceSuspension
  ) {
    writeInsuranceSuspension(writer, customScalarAdapters, value)
  }

  fun writeInsuranceSuspension(
    writer: dismiss,
    customScalarAdapters: p6c,
    `value`: InsuranceSuspension
  ) {
    writer.onActivityResized("insuranceId")
    o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.insuranceId)

    writer.onActivityResized("suspensionDate")
    // The suspensionDate adapter comes from customScalarAdapters keyed by SuspensionDate.type, not
    // from o4d, so the date's encoding depends on the adapters passed in.
    customScalarAdapters.onActivityResized<Any>(SuspensionDate.type).ICustomTabsCallback(writer, customScalarAdapters,
        value.suspensionDate)
  }
}
