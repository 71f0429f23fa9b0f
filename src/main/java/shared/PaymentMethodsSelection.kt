package shared

import it.prima.feature.payment.UiPaymentMethod

/** The kind of payment method that the user's payment methods screen shows: cards or PayPal. */
enum class PaymentMethodsSelection {
    CREDIT_CARD,
    PAYPAL;

    companion object {
        /** The kind of the given method; cards when there is none. */
        fun from(paymentMethod: UiPaymentMethod?): PaymentMethodsSelection =
            if (paymentMethod is UiPaymentMethod.PayPal) PAYPAL else CREDIT_CARD
    }
}
