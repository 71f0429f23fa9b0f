/*
 * Writes the SavePaymentData variables saveId and then nonce, both unconditionally and through the
 * same o4d member. Any attempt to read this type throws IllegalStateException.
 */
package graphql

import o.dismiss
import o.o4d
import o.o7
import o.p6c
import o.raa

internal object SavePaymentDataVariablesAdapter : o7<SavePaymentData> {
  override fun extraCallback(reader: raa, context: p6c): SavePaymentData {
    throw IllegalStateException("Input type used in output position")
  }

  override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: SavePaymentData) {
    writer.onActivityResized("saveId")
    o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.saveId)
    writer.onActivityResized("nonce")
    o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.nonce)
  }
}
