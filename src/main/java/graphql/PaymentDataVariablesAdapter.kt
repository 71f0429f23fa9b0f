/*
 * Writes the token variable of a PaymentData operation to the writer, always and as its only
 * field; reading throws IllegalStateException.
 */
package graphql

import o.dismiss
import o.o4d
import o.o7
import o.p6c
import o.raa

internal object PaymentDataVariablesAdapter : o7<PaymentData> {
  override fun extraCallback(reader: raa, context: p6c): PaymentData {
    throw IllegalStateException("Input type used in output position")
  }

  override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: PaymentData) {
    writer.onActivityResized("token")
    o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.token)
  }
}
