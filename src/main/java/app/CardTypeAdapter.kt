/*
 * Reads and writes PaymentMethodFields, a type name plus two optional fragments, one each for
 * CreditCard and Paypal. Reading first scans for __typename, then tests that name against each
 * fragment's type. On a match it resets the reader and hands it to that type's adapter. Writing
 * emits the name, then whichever fragments are present.
 */
package app

import o.dismiss
import o.o4d
import o.o7
import o.p4
import o.p5
import o.p6c
import o.paa
import o.raa
import o.startAppDetailsActivity

object PaymentMethodFieldsAdapters {

    object CardTypeAdapter : o7 {

        private val fieldNames = listOf(
            "__typename"
        )

        override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: Any?) {
            write(writer, context, value as PaymentMethodFields)
        }

        override fun extraCallback(reader: raa, context: p6c): PaymentMethodFields {
            return read(reader, context)
        }

        fun read(reader: raa, customScalarAdapters: p6c): PaymentMethodFields {
            var typename: String? = null
            // Only __typename is looked for, and the loop stops at the first result other than 0.
            while (true) {
                when (reader.ICustomTabsCallback(fieldNames)) {
                    0 -> typename = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing type name throws IllegalStateException here, because both fragment checks
            // below need it.
            checkNotNull(typename) { "__typename was not found" }

            // Each inline fragment is read only when the type name matches it
            return PaymentMethodFields(
                typename,
                if (p4.extraCallbackWithResult(p5.extraCallback(paa(startAppDetailsActivity.onRelationshipValidationResult("CreditCard"))), customScalarAdapters.ICustomTabsCallback.extraCallback(), typename, customScalarAdapters.ICustomTabsCallback)) {
                    // The loop above has already gone through the object, so the reader is reset
                    // before CreditCardAdapter reads it again.
                    reader.ICustomTabsCallbackStubProxy()
                    CreditCardAdapters.CreditCardAdapter.read(reader, customScalarAdapters)
                } else {
                    null
                },

                if (p4.extraCallbackWithResult(p5.extraCallback(paa(startAppDetailsActivity.onRelationshipValidationResult("Paypal"))), customScalarAdapters.ICustomTabsCallback.extraCallback(), typename, customScalarAdapters.ICustomTabsCallback)) {
                    reader.ICustomTabsCallbackStubProxy()
                    PaypalAdapters.PaypalAdapter.read(reader, customScalarAdapters)
                } else {
                    null
                }
            )
        }

        fun write(writer: dismiss, customScalarAdapters: p6c, value: PaymentMethodFields) {
            writer.onActivityResized("__typename")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.__typename)

            // Fragments are written after __typename with no key of their own, so their fields
            // land in the same object. A null fragment writes nothing.
            if (value.onCreditCard != null) {
                CreditCardAdapters.CreditCardAdapter.write(writer, customScalarAdapters, value.onCreditCard)
            }

            if (value.onPaypal != null) {
                PaypalAdapters.PaypalAdapter.write(writer, customScalarAdapters, value.onPaypal)
            }
        }
    }
}
