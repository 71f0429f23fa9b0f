/*
 * Handles a click on the unlock button. It first sets the chosen payment method as the insurance's
 * default, then unlocks the policy, then refreshes the insurance and builds a detail intent from
 * its status. The insurance id and the action come from the constructor's arguments. Repository
 * calls return Either, and each failed step logs the error and raises a Failure carrying a failure
 * intent. Because raise leaves the either block at once, unlock is never tried when setting the
 * default fails.
 */
package app

import arrow.core.Either
import arrow.core.raise.either
import it.prima.feature.insurance.motor.model.Insurance
import java.math.BigDecimal
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import o.createLocalApprovalIntent

class UnlockPolicyHandlerImpl @createLocalApprovalIntent constructor(
    private val node: UnlockPolicyArguments,
    private val defaultPaymentMethodRepository: DefaultPaymentMethodRepository,
    private val policyUnlockRepository: PolicyUnlockRepository,
    val paymentMethodsRepository: PaymentMethodsRepository,
    private val detailIntentFactory: PolicyDetailIntentFactory,
    val unlockFailureIntentFactory: UnlockFailureIntentFactory,
    private val insuranceUpdateRepository: InsuranceUpdateRepository,
    private val insuranceRepository: InsuranceRepository,
) : UnlockPolicyHandler {

    override suspend fun onUnlockClicked(
        paymentMethodId: String,
    ): Either<UnlockPolicyHandler.Failure, UnlockPolicyHandler.Success> {
        val insuranceId = node.insuranceId
        val action = node.action

        // A non-Unlock action throws IllegalArgumentException instead of returning a Left, so only
        // callers holding an Unlock action may call this. The due amount is read from that
        // action's payment.
        return unlockPolicy(
            paymentMethodId,
            insuranceId,
            (action as? PolicyPaymentContract.Action.Unlock
                ?: throw IllegalArgumentException("If the unlock button is clicked, the input action should be Unlock"))
                .payment.dueAmount,
        )
    }

    // Set the chosen payment method as default, then unlock the policy.
    // Every failure is raised together with the intent to show.
    private suspend fun unlockPolicy(
        paymentMethodId: String,
        insuranceId: String,
        dueAmount: BigDecimal,
    ): Either<UnlockPolicyHandler.Failure, UnlockPolicyHandler.Success> = either {
        when (val result = defaultPaymentMethodRepository.setDefaultPaymentMethod(insuranceId, paymentMethodId)) {
            is Either.Right -> Unit
            is Either.Left -> {
                AppLogger.logError(IllegalStateException("Error setting default payment method. Error: ${result.value}"))
                // The stored insurance is read without refreshing. Its status is passed as null
                // when findInsurance returns null, and the failure intent is still built.
                val insurance = insuranceRepository.findInsurance(insuranceId)
                val intent = unlockFailureIntentFactory.createFailureIntent(dueAmount, insurance?.status)
                raise(UnlockPolicyHandler.Failure.DefaultPaymentMethodNotSet(intent))
            }
        }

        when (val result = policyUnlockRepository.unlock(insuranceId)) {
            is Either.Right -> Unit
            is Either.Left -> coroutineScope {
                AppLogger.logError(IllegalStateException("Error in unlocking the policy. Error: ${result.value}"))
                // Refresh the insurance status and the payment methods in parallel
                val status = async { updateInsurance(insuranceId)?.status }
                val paymentMethods = async {
                    val methods = paymentMethodsRepository.refreshPaymentMethods(insuranceId)
                    if (methods is Either.Left) {
                        AppLogger.logError(IllegalStateException("The update of the payment methods failed.", methods.value))
                    }
                    methods.getOrNull()
                }
                val intent = unlockFailureIntentFactory.createFailureIntent(dueAmount, status.await())
                raise(UnlockPolicyHandler.Failure.UnlockFailed(intent, paymentMethods.await()))
            }
        }

        // The insurance is refreshed after a successful unlock so the detail intent sees the new
        // status. If the update fails, the status is null but Success is still returned.
        val insurance = updateInsurance(insuranceId)
        val intent = detailIntentFactory.createDetailIntent(insuranceId, dueAmount, insurance?.status)

        UnlockPolicyHandler.Success(intent)
    }

    // Update the insurance.
    // Returns the Insurance in case of success.
    // Returns null in case of failure.
    private suspend fun updateInsurance(insuranceId: String): Insurance? {
        // Both outcomes are logged at info level. Left becomes null, so callers cannot tell why
        // the update failed.
        return when (val result = insuranceUpdateRepository.update(insuranceId)) {
            is Either.Right -> result.value
                .also { AppLogger.logInfo("Updated insurance with id: $insuranceId.") }
            is Either.Left -> null
                .also { AppLogger.logInfo("Failed to update insurance with id: $insuranceId. Error: ${result.value}") }
        }
    }
}
