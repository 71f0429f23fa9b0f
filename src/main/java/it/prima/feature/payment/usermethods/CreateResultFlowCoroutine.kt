package it.prima.feature.payment.usermethods

import o.MessageType
import o.ResultFlow
import o.ViewState

/**
 * Handles a failed request with a toast and an action that loads the payment methods.
 */
internal class CreateResultFlowCoroutine(private val model: UserPaymentMethodsViewModel)
{
    /**
     * The error is ignored; every failure gets the same toast and reload action.
     */
    suspend fun run(error: Throwable) = ResultFlow(
            ViewState.Error.Loading(MessageType.TOAST),
            LoadPaymentMethodsCoroutine(model)::run
    )
}
