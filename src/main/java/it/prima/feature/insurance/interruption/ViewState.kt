/*
 * Models the interruption screen as a serializable sealed state: either the editable form in
 * Content, or a navigation state that carries the insurance code and the documents still required.
 * Serializable lets the current state be encoded and later restored.
 */
package it.prima.feature.insurance.interruption

import it.prima.feature.insurance.domain.motor.interruption.InterruptionBankAccountHolder
import it.prima.feature.insurance.motor.model.interruption.InterruptionReason
import it.prima.feature.insurance.motor.model.interruption.InterruptionRequiredDocument
import it.prima.secret.SecretString
import java.time.LocalDate
import kotlinx.serialization.Serializable
import app.LocalDateSerializer
import arrow.core.NonEmptyList
import it.prima.feature.insurance.motor.model.interruption.RequiredDocumentsSerializer

@Serializable
internal sealed class ViewState {
    /**
     * The java.time date needs LocalDateSerializer, because kotlinx.serialization has no built-in
     * serializer for it.
     */
    @Serializable
    data class Content(
        @Serializable(with = LocalDateSerializer::class)
        val interruptionDate: LocalDate?,
        val isInterruptionDateExplanationShown: Boolean,
        val interruptionReasons: List<InterruptionReason>,
        val selectedInterruptionReason: InterruptionReason?,
        val bankAccountHolder: InterruptionBankAccountHolder?,
        val isProgressOverlayVisible: Boolean,
        val isInvalidInterruptionDateErrorShown: Boolean,
    ) : ViewState() {
        /**
         * isNotBlank treats whitespace as empty, so an IBAN of "  " fails. It sits on the
         * companion, so callers can check a holder without a Content instance.
         */
        companion object {
            // Both the IBAN and the owner name must be filled in.
            fun isBankAccountHolderValid(holder: InterruptionBankAccountHolder): Boolean =
                holder.iban.value.isNotBlank() && holder.ownerName.isNotBlank()
        }
    }

    /**
     * NonEmptyList guarantees at least one required document, and RequiredDocumentsSerializer
     * encodes that list type.
     */
    @Serializable
    data class OpenInterruptionThankYouScreen(
        val insuranceCode: SecretString,
        @Serializable(with = RequiredDocumentsSerializer::class)
        val requiredDocuments: NonEmptyList<InterruptionRequiredDocument>,
    ) : ViewState()
}
