/*
 * Defines every payment event as one sealed hierarchy, so a when over PaymentEvent can be
 * exhaustive. The singletons carry no data. The data classes carry a payment method type, a
 * selected method that may be null, a method to delete, or a PaymentNonce. Nine singletons
 * override toString, equals and hashCode by hand, and the thirteen after them keep the defaults.
 */
package o

import it.prima.feature.payment.PaymentMethodType
import it.prima.feature.payment.UiPaymentMethod

sealed class PaymentEvent {
    object DeleteCancelled : PaymentEvent() {
        override fun toString(): String {
            return "asBinder"
        }

        override fun equals(other: Any?): Boolean {
            // The identity check is a shortcut, and any other DeleteCancelled instance is still
            // equal. The fixed hashCode keeps equal values hashing alike, as the equals and
            // hashCode contract requires. The other overriding singletons follow the same pattern.
            if (this === other) return true
            return other is DeleteCancelled
        }

        override fun hashCode(): Int {
            return -1026029644
        }
    }

    object BackClicked : PaymentEvent() {
        override fun toString(): String {
            // Returns the same text as CardEvent.ShowError, so toString alone cannot tell these
            // two events apart.
            return "extraCallbackWithResult"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is BackClicked
        }

        override fun hashCode(): Int {
            return -891427546
        }
    }

    object AddCardClicked : PaymentEvent() {
        override fun toString(): String {
            return "ICustomTabsCallback"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is AddCardClicked
        }

        override fun hashCode(): Int {
            return -1893842987
        }
    }

    object PrimaryButtonClicked : PaymentEvent() {
        override fun toString(): String {
            return "onMessageChannelReady"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is PrimaryButtonClicked
        }

        override fun hashCode(): Int {
            return 1327629859
        }
    }

    object DeleteConfirmed : PaymentEvent() {
        override fun toString(): String {
            return "onMinimized"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is DeleteConfirmed
        }

        override fun hashCode(): Int {
            return -1105865025
        }
    }

    object RetryClicked : PaymentEvent() {
        override fun toString(): String {
            return "onPostMessage"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is RetryClicked
        }

        override fun hashCode(): Int {
            return 1436895001
        }
    }

    object ErrorDismissed : PaymentEvent() {
        override fun toString(): String {
            return "onUnminimized"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is ErrorDismissed
        }

        override fun hashCode(): Int {
            return -188708721
        }
    }

    object Started : PaymentEvent() {
        override fun toString(): String {
            return "onActivityLayout"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Started
        }

        override fun hashCode(): Int {
            return -493751245
        }
    }

    object Resumed : PaymentEvent() {
        override fun toString(): String {
            return "onActivityResized"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Resumed
        }

        override fun hashCode(): Int {
            return -603921798
        }
    }

    /**
     * Equality follows type, so selecting the same type twice gives equal events.
     */
    data class PaymentMethodTypeSelected(val type: PaymentMethodType) : PaymentEvent()
    /**
     * A null method is allowed, and PaymentMethodSelected(null) equals only another event built
     * with null.
     */
    data class PaymentMethodSelected(val method: UiPaymentMethod?) : PaymentEvent()
    /**
     * Unlike PaymentMethodSelected, the method here cannot be null.
     */
    data class DeletePaymentMethodConfirmed(val method: UiPaymentMethod) : PaymentEvent()
    /**
     * Equality and hashCode follow nonce through the data class rules.
     */
    data class NonceReceived(val nonce: PaymentNonce) : PaymentEvent()

    // The payment screen's other taps and the payment processor's callbacks.
    object OnQuoteDetailsClicked : PaymentEvent()
    /**
     * These singletons keep Any's equals and hashCode, which compare and hash by identity. For a
     * single object instance this gives the same results as the overrides above. Their toString
     * yields the class name, an @ sign and a hex hash code.
     */
    object OnViewDocumentsClicked : PaymentEvent()
    object LegalNotesClicked : PaymentEvent()
    object MessageHelpClicked : PaymentEvent()
    object GooglePayClicked : PaymentEvent()
    object PayPalClicked : PaymentEvent()
    object OnAutomodelloPreventivassLinkClicked : PaymentEvent()
    object InfoButtonPreventivassClicked : PaymentEvent()
    object ExternalLinkNotOpened : PaymentEvent()
    object BraintreeFailed : PaymentEvent()
    object PaymentCanceled : PaymentEvent()
    object ProcessingStarted : PaymentEvent()
    object ProcessingFinished : PaymentEvent()
}
