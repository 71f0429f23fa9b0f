package o

import android.content.Context
import android.content.Intent
import it.prima.R
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.insurance.reactivation.CancelReactivationThankYouActivity

/**
 * Maps repository results to UI outcomes. A repository failure still returns Success with a
 * ShowError message; Failure comes only from an error raised in the scope.
 */
class CancelReactivationHandler @Inject constructor(
    private val context: Context,
    private val repository: CancelReactivationRepository
) : CancelReactivationUseCase {

    override suspend fun cancel(insurance: Insurance): Result<ReactivationFailure, CancelReactivationOutcome> {
        // Raise scope: a raised error becomes a Failure, any other throwable is rethrown.
        val raise = DefaultRaise()
        try {
            val outcome = when (val result = repository.api.cancelReactivation(insurance.id)) {
                is Result.Success -> CancelReactivationOutcome.Navigate(
                    Intent(context, CancelReactivationThankYouActivity::class.java)
                )
                is Result.Failure -> {
                    // This when has no else, so adding a CancelError value fails compilation until
                    // it is given a message.
                    val strRes = when (result.error) {
                        CancelReactivationRepository.CancelError.TOO_LATE_TO_CANCEL -> R.string.cancel_reactivation_error_too_late
                        CancelReactivationRepository.CancelError.NOT_CURRENTLY_SUSPENDED -> R.string.cancel_reactivation_error_not_suspended
                        CancelReactivationRepository.CancelError.REACTIVATION_NOT_REQUESTED -> R.string.cancel_reactivation_error_not_requested
                        CancelReactivationRepository.CancelError.NETWORK -> R.string.error_network_retry
                        CancelReactivationRepository.CancelError.UNKNOWN -> R.string.error_generic_retry
                    }

                    val message = context.getString(strRes)
                    CancelReactivationOutcome.ShowError(message)
                }
            }
            // Every exit path deactivates the raise scope, so it cannot be used after cancel
            // returns.
            raise.isActive.state.getAndSet(0)
            return Result.Success(outcome)
        } catch (e: RaiseCancellationException) {
            raise.isActive.state.getAndSet(0)
            // The scope is already closed, so the raised error is read after deactivation.
            return Result.Failure(raisedOrRethrow(e, raise))
        } catch (e: Throwable) {
            raise.isActive.state.getAndSet(0)
            throw nonFatalOrThrow(e)
        }
    }
}
