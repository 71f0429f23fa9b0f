package it.prima.feature.insurance.renewal.cancel

import java.time.LocalDate

/** What the renewal cancellation screen tells its view model. */
internal sealed interface ViewEvent {
    data object ConfirmClicked : ViewEvent
}

/** What the view model asks the screen to do once. */
internal sealed interface ViewEffect {
    data class NavigateToThankYou(val effectiveDate: LocalDate) : ViewEffect

    data object ShowError : ViewEffect
}
