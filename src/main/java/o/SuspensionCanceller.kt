package o

import android.content.Context
import android.content.Intent
import it.prima.R
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.insurance.suspension.cancel.CancelSuspensionThankYouActivity
import arrow.core.Either
import common.Result
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import shared.ActionFailure
import shared.ActionOutcome

/**
 * A [SuspensionCancellation] implementation that asks the repository to cancel the requested suspension period
 * of the given [Insurance].
 * On success an intent for [CancelSuspensionThankYouActivity] is returned, if an error occurs a user friendly
 * error message is returned.
 *
 * @param context an Android [Context].
 * @param repository a [SuspensionRepository].
 */
class SuspensionCanceller @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository: SuspensionRepository
) : SuspensionCancellation {

    override suspend fun cancelSuspension(insurance: Insurance): Either<ActionFailure, ActionOutcome> = Either.Right(run {
        val result = repository.cancelSuspension(insurance.id)
        // A failed call becomes a CancellationOutcome.Error holding a localized message; only the
        // success branch yields an intent.
        when (result) {
            is Result.Success -> {
                // The intent is only built here, not started; the caller decides when to launch
                // the thank-you screen.
                Intent(context, CancelSuspensionThankYouActivity::class.java)
                    .let { ActionOutcome.Screen(it) }
            }
            is Result.Failure -> when (result.error) {
                // No else branch: every CancelError constant must map to a message, so a new
                // constant breaks compilation.
                CancelSuspension.Error.TOO_LATE_TO_CANCEL -> ActionOutcome.Message(context.getString(R.string.cancel_suspension_error_too_late))
                CancelSuspension.Error.ALREADY_SUSPENDED -> ActionOutcome.Message(context.getString(R.string.cancel_suspension_error_already_suspended))
                CancelSuspension.Error.SUSPENSION_NOT_REQUESTED -> ActionOutcome.Message(context.getString(R.string.cancel_suspension_error_not_requested))
                // Network and unknown errors use retry wording, inviting the user to try again.
                CancelSuspension.Error.NETWORK -> ActionOutcome.Message(context.getString(R.string.error_network_retry))
                CancelSuspension.Error.UNKNOWN -> ActionOutcome.Message(context.getString(R.string.error_generic_retry))
            }
        }
    })
}
