/*
 * Adapters for a payment-methods query, nested three deep. MeAdapter handles the top-level data
 * with its me field, PaymentMethodsAdapter handles me with its paymentMethods list, and
 * TypenameAdapter handles each list item. Each level reads its known key in a loop, stops at any
 * other reader result and builds its object. Writing emits the key, then hands the value to the
 * next adapter down.
 */
package app

import o.dismiss
import o.o4d
import o.o7
import o.p6c
import o.raa

object PaymentFieldAdapters {
    object TypenameAdapter : o7 {
        private val fieldNames = listOf(
            "__typename"
        )

        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: Any?) {
            // The cast throws if the value is not a PaymentMethod. CardTypeAdapter.write also
            // begins with its own __typename, followed by any fragment fields.
            val value = value as PaymentMethodsQuery.PaymentMethod
            writer.onActivityResized("__typename")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, context, value.__typename)
            PaymentMethodFieldsAdapters.CardTypeAdapter.write(writer, context, value.paymentMethodFields)
        }
        
        override fun extraCallback(reader: raa,
                context: p6c): PaymentMethodsQuery.PaymentMethod {
            var typename: String? = null
            while (true) {
                when (reader.ICustomTabsCallback(
                        fieldNames)) {
                    0 -> typename = o4d.onMessageChannelReady.extraCallback(reader, context)
                    else -> break
                }
            }
            // Rewind so the fragment adapter reads the same object again
            reader.ICustomTabsCallbackStubProxy()
            val paymentMethodFields = PaymentMethodFieldsAdapters.CardTypeAdapter.read(reader, context)
            // A missing __typename fails either here or earlier inside CardTypeAdapter.read, which
            // also requires it.
            return PaymentMethodsQuery.PaymentMethod(typename!!, paymentMethodFields)
        }
    }

    object MeAdapter : o7 {
        private val fieldNames = listOf(
            "me"
        )

        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: Any?) {
            val value = value as PaymentMethodsQuery.Data
            writer.onActivityResized("me")
            o4d.extraCallbackWithResult(o4d.extraCallback(PaymentMethodsAdapter)).ICustomTabsCallback(writer, context, value.me)
        }

        override fun extraCallback(reader: raa,
                context: p6c): PaymentMethodsQuery.Data {
            // If the me key never appears, me stays null and a Data holding null is still
            // returned.
            var me: PaymentMethodsQuery.Me? = null
            while (true) {
                when (reader.ICustomTabsCallback(
                        fieldNames)) {
                    0 -> me = o4d.extraCallbackWithResult(o4d.extraCallback(PaymentMethodsAdapter)).extraCallback(reader, context) as PaymentMethodsQuery.Me?
                    else -> break
                }
            }
            return PaymentMethodsQuery.Data(me)
        }
    }

    object PaymentMethodsAdapter : o7 {

        private val fieldNames = listOf(
            "paymentMethods"
        )

        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: Any?) {
            val value = value as PaymentMethodsQuery.Me
            writer.onActivityResized("paymentMethods")
            // Read and write build the same adapter chain around TypenameAdapter, so each list
            // element goes through TypenameAdapter in both directions.
            o4d.extraCallbackWithResult(o4d.onActivityLayout(o4d.extraCallbackWithResult(o4d.extraCallback(TypenameAdapter, true)))).ICustomTabsCallback(writer, context, value.paymentMethods)
        }

        override fun extraCallback(reader: raa,
                context: p6c): PaymentMethodsQuery.Me {
            var paymentMethods: List<PaymentMethodsQuery.PaymentMethod?>? = null
            while (true) {
                when (reader.ICustomTabsCallback(
                        fieldNames)) {
                    // The cast assumes the chain returns a list whose entries may be null. If the
                    // key is absent, paymentMethods stays null in the returned Me.
                    0 -> paymentMethods = o4d.extraCallbackWithResult(o4d.onActivityLayout(o4d.extraCallbackWithResult(o4d.extraCallback(TypenameAdapter, true)))).extraCallback(reader, context) as List<PaymentMethodsQuery.PaymentMethod?>?
                    else -> break
                }
            }
            return PaymentMethodsQuery.Me(paymentMethods)
        }
    }
}
