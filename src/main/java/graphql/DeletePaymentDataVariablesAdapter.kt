/*
 * Writes the variables of a DeletePaymentData operation to the writer; reading throws
 * IllegalStateException because the type appears only as input.
 */
package graphql

import o.dismiss
import o.o4d
import o.o7
import o.p6c
import o.p8
import o.raa

internal object DeletePaymentDataVariablesAdapter : o7<DeletePaymentData> {
  override fun extraCallback(reader: raa, context: p6c): DeletePaymentData {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * insuranceId and saveId are written in that order, and only when they pass the type check.
   * token is always written last, through the same o4d member used for __typename strings.
   */
  override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: DeletePaymentData) {
    // Optional variables are written only when present
    if (value.insuranceId is p8.extraCallback) {
      writer.onActivityResized("insuranceId")
      o4d.ICustomTabsCallback(o4d.onPostMessage).onActivityLayout(writer, context, value.insuranceId)
    }
    if (value.saveId is p8.extraCallback) {
      writer.onActivityResized("saveId")
      o4d.ICustomTabsCallback(o4d.onPostMessage).onActivityLayout(writer, context, value.saveId)
    }
    writer.onActivityResized("token")
    o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.token)
  }
}
