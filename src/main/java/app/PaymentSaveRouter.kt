package app

import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.payment.model.PaymentData
import it.prima.feature.quotation.home.save.HomeSaveEffectiveDate
import o.createLocalApprovalIntent

/**
 * Component responsible to route to the proper payment operations based on the type of save
 * the user is trying to buy.
 */
class PaymentSaveRouter @createLocalApprovalIntent constructor(private val payMotorSave: PayMotorSave,
                                                               private val bookMotorSave: BookMotorSave,
                                                               private val preauthorizeMotorSave: PreauthorizeMotorSave,
                                                               private val payHomeSave: PayHomeSave) {
    /**
     * possible outcomes in the payment operation
     */
    sealed class Outcome {
        sealed class Rejected : Outcome() {
            object Refused : Rejected()
        }

        sealed class Accepted : Outcome() {
            object Pending : Accepted()
            object Cancelled : Accepted()
            /**
             * The insurance comes straight from the pay result's value and may be null.
             */
            data class Purchased(val insurance: Insurance?) : Accepted()
        }
    }

    /**
     * Route the payment flow based on the status of the `save` component related to this payment.
     *
     * @param paymentData the details of the payment
     * @param paymentMethod the payment method
     *
     * @return a [Result] with an [Outcome] or an [InterruptionReason] in case of error.
     *
     * @throws UnsupportedOperationException if the motor save allows no payment operation
     */
    suspend fun route(paymentData: PaymentData, paymentMethod: String): Result<InterruptionReason, Outcome> {
        // There is no else branch, so every PaymentData type must be matched here.
        return when (paymentData) {
            is PaymentData.Motor -> forMotor(paymentData, paymentMethod)
            is PaymentData.Home -> forHome(paymentData, paymentMethod)
        }
    }

    /**
     * process payment for motor
     */
    private suspend fun forMotor(paymentData: PaymentData.Motor, paymentMethod: String): Result<InterruptionReason, Outcome> {
        // pick the operation allowed by the state of the save
        val operation = when {
            // Checks run in order, so a save that is bookable is booked even if it is also payable
            // or preauthorizable; reordering changes which operation runs.
            paymentData.save.isBookable() -> PaymentData.Operation.BOOK
            // Payable and purchasable saves share the same pay call.
            paymentData.save.isPayable() || paymentData.save.isPurchasable() -> PaymentData.Operation.PAY
            paymentData.save.isPreauthorizable() -> PaymentData.Operation.PREAUTHORIZE
            else -> null
        }
        return when (operation) {
            // Reached only when none of the four state checks holds; this escapes route as an
            // exception rather than a Failure.
            null -> throw UnsupportedOperationException("User shouldn't be able to proceed through the payment for a save like this.")
            // A Failure is returned unchanged, so its InterruptionReason reaches the caller as is;
            // only Success is mapped to an Outcome.
            PaymentData.Operation.PAY -> when (val result = payMotorSave.pay(paymentData.save.id, paymentMethod)) {
                is Result.Success -> Result.Success(Outcome.Accepted.Purchased(result.value))
                is Result.Failure -> result
            }
            PaymentData.Operation.BOOK -> when (val result = bookMotorSave.book(paymentData.save.id, paymentMethod)) {
                is Result.Success -> Result.Success(Outcome.Accepted.Pending)
                is Result.Failure -> result
            }
            PaymentData.Operation.PREAUTHORIZE -> when (val result = preauthorizeMotorSave.preauthorize(paymentData.save.id, paymentMethod)) {
                is Result.Success -> Result.Success(Outcome.Accepted.Cancelled)
                is Result.Failure -> result
            }
        }
    }

    /**
     * process payment for home
     */
    private suspend fun forHome(paymentData: PaymentData.Home, paymentMethod: String): Result<InterruptionReason, Outcome> =
        when (val result = payHomeSave.pay(paymentData.save.id,
                                           if (paymentData.save.effectiveDate is HomeSaveEffectiveDate.SelectEffectiveDate) {
                                               // The chosen date is sent only when the save lets
                                               // the user select the effective date.
                                               paymentData.effectiveDate.toLocalDate()
                                           } else {
                                               // Null for any other effective-date kind.
                                               null
                                           },
                                           paymentMethod)) {
            is Result.Success -> Result.Success(Outcome.Rejected.Refused)
            is Result.Failure -> result
        }

}
