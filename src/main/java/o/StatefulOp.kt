/*
 * Fetches a user's payment methods from the data source and returns that result unchanged. Only a
 * successful result is also written to the cache under the user id.
 */
package o

import it.prima.domain.motor.payments.model.PaymentMethod

class StatefulOp @AutoInject constructor(
    private val dataSource: PaymentsDataSource,
    private val cache: PaymentMethodsCache
) : PaymentMethodsRepository {

    override suspend fun getPaymentMethods(
        userId: String
    ): Result<Throwable, List<PaymentMethod>> {
        // A failed result skips the cache entirely, so earlier cached data is left as it was.
        val result = dataSource.fetchPaymentMethods(userId)
        // Cache the loaded methods only when the request succeeded
        if (result is Result.Success) {
            cache.save(
                userId,
                result.value
            )
        }
        return result
    }
}
