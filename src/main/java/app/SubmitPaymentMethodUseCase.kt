package app

import javax.inject.Inject

class SubmitPaymentMethodUseCase @Inject constructor(
    private val ops: PaymentsApi,
    private val cacheInvalidator: PaymentMethodsCacheInvalidator
) {
    /**
     * The cache is left as it was when the remote submission fails.
     */
    suspend fun execute(
        paymentMethodNonce: String,
        value: String
    ): Outcome<PaymentMethodError, Unit> =
        ops.submitPaymentMethod(paymentMethodNonce, value).invalidateCacheOnSuccess()

    // Invalidation runs only for a successful outcome; the outcome itself is passed through.
    private suspend fun <T, S> Outcome<T, S>.invalidateCacheOnSuccess(): Outcome<T, S> {
        if (this is Outcome.Success) {
            cacheInvalidator.invalidate()
        }
        return this
    }
}
