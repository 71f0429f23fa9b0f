/*
 * Lists the form's input events: birth and claim date changes, privacy consent toggles, plate
 * number edits carried as SecretString, and submission.
 */
package app

import it.prima.secret.SecretString
import java.time.LocalDate

internal sealed class FormDataEvent {

    data class OnBirthDateChanged(val birthDate: LocalDate) : FormDataEvent()

    data class OnClaimDateChanged(val claimDate: LocalDate) : FormDataEvent()

    object OnSubmit : FormDataEvent()

    data class OnPrivacyCheckChanged(val isChecked: Boolean) : FormDataEvent()

    data class OnPlateNumberChanged(val plateNumber: SecretString) : FormDataEvent()
}
