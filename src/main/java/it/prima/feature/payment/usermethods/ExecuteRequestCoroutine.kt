package it.prima.feature.payment.usermethods

import o.RequestConfig

/**
 * Runs the view model's request with a new [RequestConfig], handling failures
 * with [CreateResultFlowCoroutine].
 */
class ExecuteRequestCoroutine(
        private val model: UserPaymentMethodsViewModel
) {
    /**
     * A fresh RequestConfig per call; failures go to the toast-and-reload handler.
     */
    suspend fun run() = model.executeRequest(
            RequestConfig(),
            CreateResultFlowCoroutine(model)::run
    )
}
