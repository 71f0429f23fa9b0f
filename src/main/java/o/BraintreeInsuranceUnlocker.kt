/*
 * Sends an unlock-insurance GraphQL mutation with the given token and maps the response to a
 * Result. A payload error becomes GENERIC_ERROR, an explicit false outcome becomes UNKNOWN, and a
 * response with neither also becomes UNKNOWN after its top-level errors are logged. A thrown
 * FailureException becomes NETWORK.
 */
package o

class BraintreeInsuranceUnlocker @Injected constructor(
    private val client: GraphQlClient
) : InsuranceUnlocker {

    override suspend fun unlockWithToken(token: String): Result<InsuranceUnlock.ErrorType, Unit> =
        try {
            val error = client
                .execute(UnlockInsuranceMutation(token))
            val isSuccess = error.data?.unlockInsurance
                ?.payload
                ?.outcome
                ?.success
            val unlockError = error.data?.unlockInsurance
                ?.payload?.error
            // A payload error wins over the success flag: this block returns a non-null Failure,
            // so the elvis branches below are skipped.
            unlockError?.let {
                ErrorLogger.report(
                    RuntimeException("Unlock insurance with Braintree token failed: " +
                        unlockError.code.value()))

                Result.Failure(
                    InsuranceUnlock.ErrorType.GENERIC_ERROR)
            } ?: isSuccess?.let {
                if (it) {
                    Result.Success(Unit)
                }
                else {
                    ErrorLogger
                        .report(RuntimeException("Unlock insurance with Braintree token failed."))
                    Result.Failure(
                        InsuranceUnlock.ErrorType.UNKNOWN)
                }
            } ?: run {
                val joinedErrors = (error.errors ?: emptyList())
                    .joinToString(transform = ErrorMessageFormatter())

                ErrorLogger
                    .log(RuntimeException("Unlock insurance with Braintree token failed: $joinedErrors"))
                Result.Failure(
                    InsuranceUnlock.ErrorType.UNKNOWN)
            }
        } catch (networkError: FailureException) {
            ErrorLogger
                .log(RuntimeException(networkError))
            Result.Failure(
                InsuranceUnlock.ErrorType.NETWORK)
        }
}
