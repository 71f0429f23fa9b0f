/*
 * Closed set of events a form can emit. Two carry no data and four carry a new owner name, IBAN,
 * interruption date or interruption reason.
 */
package o

import it.prima.feature.insurance.motor.model.interruption.InterruptionReason
import it.prima.secret.SecretString
import java.time.LocalDate

sealed class FormEvent {
    /**
     * Cancelled and Dismissed are singletons, so they hold no data and every use refers to the
     * same instance.
     */
    object Cancelled : FormEvent()
    object Dismissed : FormEvent()

    data class OnBankAccountOwnerNameChanged(val newOwnerName: String) : FormEvent()
    data class OnBankAccountIbanChanged(val newIban: SecretString) : FormEvent()
    data class OnInterruptionDatePicked(val interruptionDate: LocalDate) : FormEvent()
    data class OnInterruptionReasonPicked(val interruptionReason: InterruptionReason) : FormEvent()
}
