/*
 * Names the form's user inputs, the one-off effect it gets back and the errors that effect can
 * carry.
 */
package common

import it.prima.feature.insurance.motor.model.interruption.InterruptionReason
import it.prima.secret.SecretString
import java.time.LocalDate

/** What the user does on the interruption form. */
sealed class InterruptionViewEvent {
    data object InterruptionDateExplanationClicked : InterruptionViewEvent()

    data object RequestInterruptionClicked : InterruptionViewEvent()

    data class InterruptionDateSelected(val date: LocalDate) : InterruptionViewEvent()

    data class InterruptionReasonSelected(val reason: InterruptionReason) : InterruptionViewEvent()

    /**
     * The IBAN travels as a SecretString rather than a plain String, unlike the owner name.
     */
    data class IbanChanged(val iban: SecretString) : InterruptionViewEvent()

    data class OwnerNameChanged(val ownerName: String) : InterruptionViewEvent()
}

/** One-off effects of the interruption form. */
sealed class InterruptionEvent {
    /**
     * The only effect: an error to show, one of the kinds below.
     */
    data class ShowError(val error: InterruptionErrorType) : InterruptionEvent()
}

/** The errors the interruption form shows. */
enum class InterruptionErrorType {
    /**
     * Unlike InterruptionRepository.Failure, this set has no UNKNOWN constant.
     */
    INVALID_REASON, GENERIC, INSURANCE_NOT_ACTIVE, INSURANCE_CANNOT_BE_INTERRUPTED, ALREADY_INTERRUPTED, INVALID_IBAN,
    INVALID_OWNER_NAME, INTERRUPTION_ALREADY_REQUESTED, NO_COVERAGE_AT_INTERRUPTION_DATE, NO_PAID_COVERAGE_AT_INTERRUPTION_DATE,
}
