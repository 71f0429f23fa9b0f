/*
 * Tracks the chosen payment method first. In a content state it then republishes the view state
 * with that method's price and details; otherwise it logs the states and an error.
 */
package it.prima.feature.payment

import common.PaymentMethodType
import common.PaymentTracker
import common.logError

internal suspend fun PaymentViewModel.selectPaymentMethodType(wrapper: PaymentMethodType) {
    val paymentTracker = tracker
    paymentTracker.trackEventWithProperties(
        paymentTracker.screenName,
        "tap_payment_method_action",
        PaymentTracker.paymentMethodProperties(wrapper)
    )
    val currentState = awaitViewState()
    // Price and details are recomputed from paymentData so that both match the newly chosen
    // method.
    when (currentState is ViewState.Content) {
        true -> {
            publishViewState(
                currentState.copy(
                    paymentMethodType = wrapper,
                    price = paymentData.priceFor(wrapper),
                    details = paymentData.detailsFor(wrapper)
                )
            )
        }

        false -> {
            logStates()
            logError(IllegalStateException("Select payment method type in a non content state."))
        }
    }
}
