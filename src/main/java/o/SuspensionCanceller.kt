package o

import android.content.Context
import android.content.Intent
import it.prima.R
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.insurance.suspension.cancel.CancelSuspensionThankYouActivity
import o.V3ca
import o.createLocalApprovalIntent
import o.usePieView

/**
 * A [SuspensionCancellation] implementation that asks the repository to cancel the requested suspension period
 * of the given [Insurance].
 * On success an intent for [CancelSuspensionThankYouActivity] is returned, if an error occurs a user friendly
 * error message is returned.
 *
 * @param context an Android [Context].
 * @param repository a [SuspensionRepository].
 */
class SuspensionCanceller @createLocalApprovalIntent constructor(
    private val context: Context,
    private val repository: SuspensionRepository
) : SuspensionCancellation {

    override suspend fun cancelSuspension(insurance: Insurance): V3ca<CancellationFailure, CancellationOutcome> = usePieView {
        val result = repository.service.cancelSuspension(insurance.id)
        // A failed call becomes a CancellationOutcome.Error holding a localized message; only the
        // success branch yields an intent.
        when (result) {
            is V3ca.onActivityLayout -> {
                // The intent is only built here, not started; the caller decides when to launch
                // the thank-you screen.
                Intent(context, CancelSuspensionThankYouActivity::class.java)
                    .let { CancellationOutcome.Completed(it) }
            }
            is V3ca.onActivityResized -> when (result.onActivityResized) {
                // No else branch: every CancelError constant must map to a message, so a new
                // constant breaks compilation.
                SuspensionRepository.CancelError.TOO_LATE_TO_CANCEL -> CancellationOutcome.Error(context.getString(R.string.cancel_suspension_error_too_late))
                SuspensionRepository.CancelError.ALREADY_SUSPENDED -> CancellationOutcome.Error(context.getString(R.string.cancel_suspension_error_already_suspended))
                SuspensionRepository.CancelError.SUSPENSION_NOT_REQUESTED -> CancellationOutcome.Error(context.getString(R.string.cancel_suspension_error_not_requested))
                // Network and unknown errors use retry wording, inviting the user to try again.
                SuspensionRepository.CancelError.NETWORK -> CancellationOutcome.Error(context.getString(R.string.error_network_retry))
                SuspensionRepository.CancelError.UNKNOWN -> CancellationOutcome.Error(context.getString(R.string.error_generic_retry))
            }
        }
    }
}
