/*
 * Reads the current view state and, for content, first tracks the primary button click using the
 * tracker's payment data, then runs the action of the button state; any other state is handled and
 * reported as an error.
 */
package it.prima.feature.payment

import androidx.lifecycle.viewModelScope
import it.prima.feature.payment.model.PaymentData
import kotlinx.coroutines.launch
import o.autoUrlDetect
import shared.PaymentTracker
import shared.PrimaryButtonState

/**
 * Track the click on the primary button and run the action of its current state: pay with the visible payment
 * method, pay with bank transfer or conclude the payment management.
 */
internal suspend fun PaymentViewModel.onPrimaryButtonClick() {
    val viewState = currentViewState()
    if (viewState is ViewState.Content) {
        val analyticsClient = paymentTracker()
        val data = analyticsClient.paymentData

        val primaryButtonAction = viewState.primaryButtonState
        val selectedPaymentMethodType = viewState.selectedPaymentMethodType

        // track the primary button click event
        when (primaryButtonAction) {
            PrimaryButtonState.PAY, PrimaryButtonState.PAY_WITH_BANK_TRANSFER -> {
                // The journey parameter comes from the save of the payment data, for either Motor
                // or Home data.
                val journeyType = when (data) {
                    is PaymentData.Motor -> PaymentTracker.motorSaveParam(data.save)
                    is PaymentData.Home -> PaymentTracker.homeSaveParam(data.save)
                }
                analyticsClient.trackEventWithParams(
                    analyticsClient.tracker,
                    "tap_save_payment_pay_action",
                    journeyType,
                    PaymentTracker.paymentMethodTypeParam(selectedPaymentMethodType),
                )
            }

            PrimaryButtonState.MANAGE -> analyticsClient.trackEvent(
                analyticsClient.tracker,
                "tap_save_payment_manage_action",
            )
        }

        // Tracking runs before the action, so the click is recorded even if the action later
        // fails.
        when (viewState.primaryButtonState) {
            // PAY launches a new coroutine on viewModelScope, so this function returns without
            // waiting for the payment; the other two actions are called directly.
            PrimaryButtonState.PAY -> viewModelScope.launch { handleVisiblePaymentMethod(viewState) }
            PrimaryButtonState.PAY_WITH_BANK_TRANSFER -> payWithBankTransfer()
            PrimaryButtonState.MANAGE -> concludePaymentManagement()
        }
    } else {
        // Recovers through handleNonContentState first, then passes an IllegalStateException to
        // autoUrlDetect rather than throwing it here.
        handleNonContentState()
        autoUrlDetect.onActivityLayout(
            IllegalStateException("Primary button click in a non-content state.")
        )
    }
}
