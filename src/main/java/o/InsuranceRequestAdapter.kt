/*
 * Writes an InsuranceRequest out as insuranceId, then request, passing each field name to
 * onActivityResized just before its value; reading is not supported.
 */
package o

object InsuranceRequestAdapter : o7<InsuranceRequest> {
  /**
   * Always throws IllegalStateException, so this adapter can only serialize.
   */
  override fun extraCallback(reader: raa, customScalarAdapters: p6c): InsuranceRequest = throw IllegalStateException("Input type used in output position")

  override fun ICustomTabsCallback(
    writer: dismiss,
    customScalarAdapters: p6c,
    `value`: InsuranceRequest
  ) {
    writeInsuranceRequest(writer, customScalarAdapters, value)
  }

  fun writeInsuranceRequest(
    writer: dismiss,
    customScalarAdapters: p6c,
    `value`: InsuranceRequest
  ) {
    writer.onActivityResized("insuranceId")
    o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.insuranceId)

    writer.onActivityResized("request")
    o4d.extraCallback(RequestAdapter).ICustomTabsCallback(writer, customScalarAdapters, value.request)
  }
}
