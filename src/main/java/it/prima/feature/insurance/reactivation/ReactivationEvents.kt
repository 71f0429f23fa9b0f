package it.prima.feature.insurance.reactivation

import java.time.LocalDate

/** What the reactivation screen tells its view model. */
sealed interface ViewEvent {
    data class DateSelected(val date: LocalDate) : ViewEvent

    data object ReactivateButtonClicked : ViewEvent

    /** The progress overlay was dismissed: the request under way stops. */
    data object ReactivateClicked : ViewEvent

    data object BackPressed : ViewEvent
}

/** What the view model asks the reactivation screen to do once. */
sealed interface ViewEffect {
    data object AlreadyRequested : ViewEffect

    data object NotActive : ViewEffect

    data object NotSuspended : ViewEffect

    data object NetworkRetry : ViewEffect

    data object GenericRetry : ViewEffect

    data class ReactivationSucceeded(val startDate: LocalDate, val endDate: LocalDate) : ViewEffect
}
