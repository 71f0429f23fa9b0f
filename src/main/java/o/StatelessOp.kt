/*
 * Updates a payment method through the data source and calls the invalidator only when the update
 * succeeded. The result is passed back unchanged either way.
 */
package o

class StatelessOp @AutoInject constructor(
    private val dataSource: PaymentsDataSource,
    private val invalidator: PaymentMethodsInvalidator
) {
    suspend fun updatePaymentMethod(cardId: String, userId: String): Result<PaymentError, Unit> =
        dataSource.updatePaymentMethod(cardId = cardId, userId = userId)
            .invalidateOnSuccess()

    /**
     * Generic over both result types, so any Result can trigger invalidation; a failure returns
     * without calling the invalidator.
     */
    private suspend fun <T, S> Result<T, S>.invalidateOnSuccess(): Result<T, S> {
        if (this is Result.Success) {
            invalidator.invalidate()
        }
        return this
    }
}
