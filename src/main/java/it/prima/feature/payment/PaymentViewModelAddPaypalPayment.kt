/*
 * Prepares a save with the flag set to true, emits the OpenPaypal event, then tracks the tap.
 */
package it.prima.feature.payment

import common.PaymentEvent

internal suspend fun PaymentViewModel.addPaypalPayment() {
    prepareSave(true)

    sendEvent(PaymentEvent.OpenPaypal)

    val paymentTracker = tracker
    paymentTracker.trackEvent(paymentTracker.screenName, "tap_save_payment_paypal_add")
}
