/*
 * Starts the first fetch of payment methods through launchRequest, with a toast whose action
 * retries the fetch. It also defines a snackbar error with no action.
 */
package it.prima.feature.payment.usermethods

import shared.MessageStyle
import shared.PaymentMethodsRequest
import shared.UserPaymentMethodsUi

suspend fun UserPaymentMethodsViewModel.loadPaymentMethods() {

    launchRequest(
        PaymentMethodsRequest(),
        {
            // On failure, show a toast whose action retries the fetch
            Pair(
                UserPaymentMethodsUi.Message.GenericError(MessageStyle.TOAST),
                suspend { fetchPaymentMethods() }
            )
        }
    )
}

/**
 * The null second element means the snackbar offers no retry.
 */
fun genericErrorSnackbar(): Pair<UserPaymentMethodsUi.Message, (suspend () -> Unit)?> = Pair(
    UserPaymentMethodsUi.Message.GenericError(MessageStyle.SNACKBAR),
    null
)
