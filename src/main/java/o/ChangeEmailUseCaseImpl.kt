/*
 * Sends a change-email mutation built from the secret's value and turns the response into a
 * Result. A payload error is checked first, then the payload's result flag decides success, and
 * with neither present the request's errors form the failure message. Each failure path logs its
 * exception before returning it, and a caught SuspendFailure is recorded and returned as a
 * failure.
 */
package o

import it.prima.secret.SecretString
import javax.inject.Inject

class ChangeEmailUseCaseImpl @Inject constructor(
    private val mutationExecutor: MutationExecutor
) : ChangeEmailUseCase {

    override suspend fun changeEmail(secret: SecretString): Result<Throwable, Unit> {

        try {
            val mutation = ChangeEmailMutation(secret.value)
            val request = mutationExecutor.execute(mutation)

            val payload = request.data?.changeEmail?.payload
            val payloadError = payload?.error

            return if (payloadError != null) {
                // A missing details object or message gives an empty cause message.
                val causeMessage = payloadError.details?.message ?: ""
                val cause = RuntimeException(causeMessage)

                AppLogger.logException(cause)

                Result.Failure(cause)
            } else if (payload?.result != null) {
                if (payload.result.successful) {

                    Result.Success(Unit)

                } else {
                    val cause = RuntimeException("Change email request failed.")

                    AppLogger.logException(cause)

                    Result.Failure(cause)
                }
            } else {
                // A null errors list is joined as empty, so the cause message is then empty too.
                val causeMessage = request.errors.orEmpty().joinToString(transform = ErrorMessageTransform())
                val cause = RuntimeException(causeMessage)

                AppLogger.recordException(cause)

                Result.Failure(cause)
            }

        } catch (suspendFailure: SuspendFailure) {
            val cause = RuntimeException(suspendFailure)

            AppLogger.recordException(cause)

            return Result.Failure(suspendFailure)
        }
    }
}
