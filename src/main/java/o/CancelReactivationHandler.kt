/*
 * Cancels a pending reactivation for an insurance through ReactivationApi and turns the result
 * into something the UI can act on. Success becomes an Intent that opens
 * CancelReactivationThankYouActivity. Each CancelStatus failure becomes a localized message read
 * through the injected application context.
 */
package o

import android.content.Context
import android.content.Intent
import app.ReactivationApi
import app.ReactivationCancellation
import arrow.core.Either
import common.Result
import dagger.hilt.android.qualifiers.ApplicationContext
import it.prima.R
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.insurance.reactivation.CancelReactivationThankYouActivity
import javax.inject.Inject
import shared.ActionFailure
import shared.ActionOutcome

/**
 * Maps repository results to UI outcomes. A repository failure still returns Right with a
 * message.
 */
class CancelReactivationHandler @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository: ReactivationApi
) : CancelReactivationUseCase {

    override suspend fun cancel(insurance: Insurance): Either<ActionFailure, ActionOutcome> {
        run {
            // The call suspends until the repository answers, and the insurance's id is the only
            // value passed on to it.
            val outcome = when (val result = repository.cancelReactivation(insurance.id)) {
                is Result.Success -> ActionOutcome.Screen(
                    Intent(context, CancelReactivationThankYouActivity::class.java)
                )
                is Result.Failure -> {
                    // The when expression must cover all five CancelStatus values, so adding a new
                    // status means adding a branch here before this compiles.
                    val strRes = when (result.error) {
                        ReactivationCancellation.CancelStatus.TOO_LATE_TO_CANCEL -> R.string.cancel_reactivation_error_too_late
                        ReactivationCancellation.CancelStatus.NOT_CURRENTLY_SUSPENDED -> R.string.cancel_reactivation_error_not_suspended
                        ReactivationCancellation.CancelStatus.REACTIVATION_NOT_REQUESTED -> R.string.cancel_reactivation_error_not_requested
                        // NETWORK and UNKNOWN fall back to general retry strings instead of
                        // reactivation-specific ones.
                        ReactivationCancellation.CancelStatus.NETWORK -> R.string.error_network_retry
                        ReactivationCancellation.CancelStatus.UNKNOWN -> R.string.error_generic_retry
                    }

                    // The text is resolved here, so the outcome carries the final string instead
                    // of a resource id.
                    val message = context.getString(strRes)
                    ActionOutcome.Message(message)
                }
            }
            return Either.Right(outcome)
        }
    }
}
