package it.prima.feature.payment.usermethods

import it.prima.domain.motor.payments.model.PaymentMethod
import o.Result

/**
 * Updates [method] by its token, showing the loading state while the request runs.
 */
private class UpdatePaymentMethodCoroutine(
        private val model: UserPaymentMethodsViewModel,
        private val method: PaymentMethod
)
{

    suspend fun run(): Unit {
        model.setLoading(true)

        when (val result = model.paymentMethodUpdater.update(method.token)) {
            is Result.Success -> model.onPaymentMethodUpdated(result.value.data)
            is Result.Failure -> model.onPaymentMethodUpdateFailed(result.value)
        }

        // Cleared only after the success or failure handler has run, so both handlers see loading
        // still set.
        model.setLoading(false)
    }
}
