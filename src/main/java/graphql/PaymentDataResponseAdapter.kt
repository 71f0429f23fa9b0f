/*
 * Converts the payment-method-nonce result between the reader and writer types and the PaymentData
 * classes. NoncesAdapter reads paymentMethodNonce through a wrapped TypenameAdapter.
 * TypenameAdapter reads __typename and then, after a type check for each part, fills the success
 * part through NonceAdapter or the failure part through ErrorAdapter. Each read method loops over
 * the reader with a one-name list and keeps the value returned on 0. Writing follows the same
 * path, with each field name emitted right before its value.
 */
package graphql

import o.dismiss
import o.o4d
import o.o7
import o.p4
import o.p5
import o.p6c
import o.paa
import o.raa

object PaymentDataResponseAdapter {
  object TypenameAdapter : o7<PaymentData.TypenameData> {
    @JvmField
    var typenameNames: List<String> = listOf("__typename")

    /**
     * Both parts start as null, and each is filled only after its own check. The success set is
     * checked before the failure set, the reverse of the delete result's order.
     */
    override fun extraCallback(reader: raa, context: p6c): PaymentData.TypenameData {
      var typename: String? = null
      var onPaymentMethodNonceSuccess: PaymentData.NonceData? = null
      var onPaymentMethodNonceFailure: PaymentData.ErrorData? = null

      while (true) {
        when (reader.ICustomTabsCallback(typenameNames)) {
          0 -> typename = o4d.onMessageChannelReady.extraCallback(reader, context)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException with this message before any fragment is
      // read.
      val __typename = checkNotNull(typename) { "__typename was not found" }
      // Inline fragments are read only when __typename matches their possible type
      if (p4.extraCallbackWithResult(p5.extraCallback(paa(arrayOf("PaymentMethodNonceSuccess").toSet())),
          context.ICustomTabsCallback.extraCallback(), __typename, context.ICustomTabsCallback)) {
        // This reader call is made just before the fragment adapter reads, and only when the check
        // has passed.
        reader.ICustomTabsCallbackStubProxy()
        onPaymentMethodNonceSuccess = NonceAdapter.extraCallback(reader, context)
      }

      if (p4.extraCallbackWithResult(p5.extraCallback(paa(arrayOf("PaymentMethodNonceFailure").toSet())),
          context.ICustomTabsCallback.extraCallback(), __typename, context.ICustomTabsCallback)) {
        reader.ICustomTabsCallbackStubProxy()
        onPaymentMethodNonceFailure = ErrorAdapter.readError(reader, context)
      }

      return PaymentData.TypenameData(__typename, onPaymentMethodNonceSuccess, onPaymentMethodNonceFailure)
    }

    /**
     * Emits __typename, then the success part, then the failure part, skipping each part that is
     * null.
     */
    override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: PaymentData.TypenameData) {
      writer.onActivityResized("__typename")
      o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.value)
      value.success?.let {
        NonceAdapter.ICustomTabsCallback(writer, context, it)
      }
      value.failure?.let {
        ErrorAdapter.writeError(writer, context, it)
      }
    }
  }

  object NonceAdapter : o7<PaymentData.NonceData> {
    @JvmField
    var nonceNames: List<String> = listOf("nonce")

    override fun extraCallback(reader: raa, context: p6c): PaymentData.NonceData {
      var nonce: String? = null

      while (true) {
        when (reader.ICustomTabsCallback(nonceNames)) {
          0 -> nonce = o4d.onMessageChannelReady.extraCallback(reader, context)
          else -> break
        }
      }

      // A missing nonce makes !! throw NullPointerException; if the nonce appears more than once,
      // the value read last is kept.
      return PaymentData.NonceData(nonce!!)
    }

    override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: PaymentData.NonceData) {
      writer.onActivityResized("nonce")
      o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.value)
    }
  }

  object ErrorAdapter : o7<PaymentData.ErrorData> {
    @JvmField
    var errorNames: List<String> = listOf("error")

    override fun extraCallback(reader: raa, context: p6c): PaymentData.ErrorData {
      return readError(reader, context)
    }

    override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: PaymentData.ErrorData) {
      return writeError(writer, context, value)
    }

    fun readError(reader: raa, context: p6c): PaymentData.ErrorData {
      var error: NonceError? = null

      while (true) {
        when (reader.ICustomTabsCallback(errorNames)) {
          0 -> error = NonceErrorAdapter.read(reader, context)
          else -> break
        }
      }

      // Follows the same rule as nonce: without an error field, !! throws NullPointerException.
      return PaymentData.ErrorData(error!!)
    }

    fun writeError(writer: dismiss, context: p6c, value: PaymentData.ErrorData) {
      writer.onActivityResized("error")
      NonceErrorAdapter.write(writer, context, value.error)
    }
  }

  object NoncesAdapter : o7<PaymentData.NoncesData> {
    @JvmField
    var paymentMethodNonceNames: List<String> = listOf("paymentMethodNonce")

    override fun extraCallback(reader: raa, context: p6c): PaymentData.NoncesData {
      var paymentMethodNonce: PaymentData.TypenameData? = null

      while (true) {
        when (reader.ICustomTabsCallback(paymentMethodNonceNames)) {
          0 -> paymentMethodNonce = o4d.extraCallbackWithResult(o4d.extraCallback(TypenameAdapter, true)).extraCallback(reader, context)
          else -> break
        }
      }

      // A missing paymentMethodNonce leaves NoncesData holding null instead of throwing.
      return PaymentData.NoncesData(paymentMethodNonce)
    }

    override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: PaymentData.NoncesData) {
      writer.onActivityResized("paymentMethodNonce")
      // TypenameAdapter is wrapped with true here, matching the read method, and the wrapped
      // adapter receives value.nonces.
      o4d.extraCallbackWithResult(o4d.extraCallback(TypenameAdapter, true)).ICustomTabsCallback(writer, context, value.nonces)
    }
  }
}
