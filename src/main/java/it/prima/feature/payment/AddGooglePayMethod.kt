package it.prima.feature.payment

import shared.PaymentEvent

/**
 * Handle the click on the "add google pay" button. If an amount is available, show the loading state, send
 * [PaymentEvent.AddGooglePayMethod] to the main application and track the click.
 */
internal suspend fun PaymentViewModel.addGooglePayMethod() {
    val viewState = currentViewState()
    // Without an amount it returns early, so loading stays off and no event or tracking is sent.
    val newPaymentMethod = paymentAmountOrNull(
        state = viewState,
        message = "Trying to add a Google Pay method"
    ) ?: return

    // Loading is shown before the event goes out to the main application.
    setLoading(true)
    sendEvent(PaymentEvent.AddGooglePayMethod(newPaymentMethod))

    val analyticsClient = paymentTracker()
    analyticsClient.trackEvent(analyticsClient.tracker, "tap_save_payment_google_pay_add")
}
