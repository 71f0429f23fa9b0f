/*
 * Writes a ConfirmationCodeInput as userCode and then confirmationCode, both through
 * o4d.onMessageChannelReady. Reading is not supported: extraCallback always throws
 * IllegalStateException through error().
 */
package o

public object VerificationIconAdapter : o7<ConfirmationCodeInput> {
  override fun extraCallback(reader: raa, customScalarAdapters: p6c): Nothing = error("Input type used in output position")

  override fun ICustomTabsCallback(
    writer: dismiss,
    customScalarAdapters: p6c,
    `value`: ConfirmationCodeInput,
  ) {
    writer.onActivityResized("userCode")
    o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.userCode)
    writer.onActivityResized("confirmationCode")
    o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.confirmationCode)
  }
}
