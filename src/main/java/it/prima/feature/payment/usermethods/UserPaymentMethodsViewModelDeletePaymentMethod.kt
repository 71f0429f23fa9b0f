/*
 * Deletes a saved payment method by its token for the current user type, then shows one message.
 * Success goes through onPaymentMethodDeleted, and any failure is logged with its cause and
 * tracked.
 */
package it.prima.feature.payment.usermethods

import it.prima.domain.motor.payments.model.PaymentMethod
import shared.ErrorLogger
import shared.Outcome
import shared.UserType

suspend fun UserPaymentMethodsViewModel.deletePaymentMethod(method: PaymentMethod) {
    setLoading(true)

    // The raw userType is converted to a UserType before the use case is called.
    val result = deletePaymentMethodUseCase.execute(
        UserType.fromValue(
            userType
        ),
        method.token
    )

    // A failure is logged and tracked before its message is shown
    if (result is Outcome.Failure) {
        // The error is kept as the exception's cause.
        ErrorLogger.log(IllegalStateException("Error deleting payment method.", result.error))
        tracker.trackEvent("view_edit_payment_removal_error_message")
    }

    // Every failure maps to the same deletionErrorMessage, whatever the error.
    val updatePaymentMethodsStateAndMessages = when (result) {
        is Outcome.Success -> onPaymentMethodDeleted()
        is Outcome.Failure -> deletionErrorMessage()
    }

    showMessage(
        message = updatePaymentMethodsStateAndMessages.first,
        action = updatePaymentMethodsStateAndMessages.second
    )
}
