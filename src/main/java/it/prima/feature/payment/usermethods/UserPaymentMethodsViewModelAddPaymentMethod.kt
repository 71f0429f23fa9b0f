/*
 * Adds a payment method for the current user type from a new-method token, then shows exactly one
 * message. Success builds its message through onPaymentMethodAdded, while failure is logged,
 * tracked and turned into a message by messageFor.
 */
package it.prima.feature.payment.usermethods

import shared.ErrorLogger
import shared.NewPaymentMethod
import shared.Outcome

suspend fun UserPaymentMethodsViewModel.addPaymentMethod(message: NewPaymentMethod) {
    setLoading(true)

    // The repository receives userType as it stands, while deletion converts it with
    // UserType.fromValue first.
    val result = addPaymentMethodUseCase.repository.add(
        userType,
        message.token
    )

    // A failure is logged and tracked before its message is shown
    if (result is Outcome.Failure) {
        ErrorLogger.log(IllegalStateException("Error adding payment method. Error: ${result.error}"))
        tracker.trackEvent("view_edit_add_payment_error")
    }

    // Each branch yields a message and an optional action pair, which showMessage unpacks by
    // position.
    val updatePaymentMethodsStateAndMessage = when (result) {
        is Outcome.Success -> onPaymentMethodAdded()
        is Outcome.Failure -> messageFor(result.error)
    }

    showMessage(
        message = updatePaymentMethodsStateAndMessage.first,
        action = updatePaymentMethodsStateAndMessage.second
    )
}
