/*
 * When an amount is available, emits a VerifyThreeDs event carrying the client token and a number
 * derived from that amount, then tracks the tap.
 */
package it.prima.feature.payment

import common.PaymentEvent
import common.ThreeDsParams

internal suspend fun PaymentViewModel.verifyThreeDs() {
    val startViewState: ViewState = awaitViewState()
    val amount = requireAmount(startViewState, "Performing a 3DS verification")
    // A null amount skips both the event and the tracking.
    if (amount != null) {
        val number = threeDsNumber(amount)

        sendEvent(PaymentEvent.VerifyThreeDs(ThreeDsParams(paymentData.braintreeClientToken, number)))

        val paymentTracker = tracker
        paymentTracker.trackEvent(paymentTracker.screenName, "tap_save_payment_card_add")
    }
}
