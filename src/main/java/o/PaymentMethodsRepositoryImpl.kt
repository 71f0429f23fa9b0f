/*
 * Sets a payment method as default and turns the outcome into user-facing text inside an Either.
 * The service call comes first. If it fails, the error is logged, tracked and mapped to a message,
 * and nothing else runs. If it succeeds, an insurance update is launched in the injected scope
 * while the method list is refreshed. The refresh result decides between success and
 * ListUpdateFailed.
 */
package o

import android.content.Context
import arrow.core.Either
import arrow.core.raise.either
import it.prima.R
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PaymentMethodsRepositoryImpl @Inject constructor(
    private val methods: PaymentMethodsService,
    private val updater: PaymentMethodsUpdater,
    private val repository: InsuranceRepository,
    private val analytics: AnalyticsTracker,
    private val failureMapper: CoroutineScope,
    private val appContext: Context,
) : PaymentMethodsRepository {

    override suspend fun setDefaultPaymentMethod(
        methodId: String,
        originProcess: String,
    ): Either<PaymentMethodsRepository.SetDefaultError, PaymentMethodsRepository.SetDefaultSuccess> = either {
        // Tracked before the call, so the tap is counted even when setting the default fails.
        analytics.track("tap_edit_payment_default")
        val paymentMethods = methods.setDefault(methodId, originProcess)
        if (paymentMethods is Either.Left) {
            val loadError = paymentMethods.value
            EnterpriseService.logError(IllegalStateException("Error setting default payment method. Error: " + loadError))
            analytics.track("view_set_default_payment_error")
            // Only the prepaid and foreign card rejections get their own text; every other service
            // error falls to the generic failure string.
            val failureCopy = when {
                loadError is PaymentMethodsService.SetDefaultError.CardRejected.PrePaid ->
                    R.string.payment_user_payments_pre_paid_cards_rejected
                loadError is PaymentMethodsService.SetDefaultError.CardRejected.Foreign ->
                    R.string.payment_user_payments_foreign_cards_rejected
                else -> R.string.payment_user_payments_operation_failed_error
            }
            // raise ends the either block here, so neither the insurance update nor the list
            // refresh starts after a failed service call.
            raise(PaymentMethodsRepository.SetDefaultError.SetDefaultFailed(appContext.getString(failureCopy)))
        }

        // Update the insurance with this id in the background.
        val insuranceUpdate = failureMapper.launch {
            // Runs concurrently with updater.update; its result is only logged and never reaches
            // the returned Either.
            when (val updated = repository.updateInsurance(methodId)) {
                is Either.Right -> EnterpriseService.log("Updated insurance with id: " + methodId + ".")
                is Either.Left -> EnterpriseService.log(
                    "Failed to update insurance with id: " + methodId + ". Error: " + updated.value
                )
            }
        }

        when (val updatedMethods = updater.update(methodId)) {
            is Either.Right -> {
                val message = appContext.getString(R.string.payment_user_payments_set_default_method_success)
                PaymentMethodsRepository.SetDefaultSuccess(updatedMethods.value, message)
            }
            is Either.Left -> {
                EnterpriseService.logError(
                    IllegalStateException("The update of the payment methods failed.", updatedMethods.value)
                )
                analytics.track("view_edit_payment_list_error", "source" to "update")
                // Only this failure path waits for the insurance update before returning; on
                // success the launched job may still be running.
                insuranceUpdate.join()
                val message = appContext.getString(R.string.payment_user_payments_set_default_method_success)
                raise(PaymentMethodsRepository.SetDefaultError.ListUpdateFailed(message))
            }
        }
    }

    companion object
}
