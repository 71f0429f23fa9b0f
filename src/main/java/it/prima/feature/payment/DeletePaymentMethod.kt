package it.prima.feature.payment

import o.autoUrlDetect

/**
 * Track the deletion and delete the payment method from the stored or the added ones,
 * showing the loading state while it's going on.
 */
internal suspend fun PaymentViewModel.deletePaymentMethod(paymentMethod: UiPaymentMethod) {
    try {
        val analyticsClient = paymentTracker()

        // analytic actions per payment type
        val eventName = when (paymentMethod) {
            is UiPaymentMethod.PayPal -> "tap_save_payment_paypal_delete"
            is UiPaymentMethod.CreditCard -> "tap_save_payment_card_delete"
            is UiPaymentMethod.GooglePayCard -> "tap_save_payment_google_pay_delete"
        }
        // The delete is tracked before the lookup, so it is tracked even when the method is not
        // found.
        analyticsClient.trackEvent(analyticsClient.tracker, eventName)

        // Stored methods take precedence: if a method is in both maps, only the stored deletion
        // runs.
        val prismaPaymentMethod = paymentMethods().storedPaymentMethods[paymentMethod]
        val ingPaymentMethod = paymentMethods().addedPaymentMethods[paymentMethod]

        setLoading(isLoading = true)
        when {
            prismaPaymentMethod != null -> deletePrismaPaymentMethod(paymentMethod, prismaPaymentMethod)
            ingPaymentMethod != null -> deleteIngPaymentMethod(paymentMethod)
            else -> autoUrlDetect.onActivityLayout(IllegalStateException("Payment method not found."))
        }
    } finally {
        // Loading is reset even when a deletion throws or no method matched.
        setLoading(isLoading = false)
    }
}
