package it.prima.feature.claims.form.ui.steps.basicinfo

import it.prima.secret.SecretString
import java.time.LocalDate

/** What the user does on the basic info step. */
sealed class BasicInfoViewEvent {
    data class PlateNumberChanged(val plateNumber: SecretString) : BasicInfoViewEvent()

    data class BirthDateChanged(val date: LocalDate) : BasicInfoViewEvent()

    data class ClaimDateChanged(val date: LocalDate) : BasicInfoViewEvent()

    data class PrivacyCheckedChanged(val isChecked: Boolean) : BasicInfoViewEvent()

    object PrivacyLinkClicked : BasicInfoViewEvent()
}

/** What the basic info step shows once: an error message, or the privacy page. */
sealed class ViewEffect {
    object NetworkError : ViewEffect()

    object GenericError : ViewEffect()

    object OpenPrivacy : ViewEffect()
}

/** The privacy checkbox: ticked, not ticked, or not ticked when the step was sent. */
enum class PrivacyState {
    SELECTED,
    UNSELECTED,
    ERROR,
}
