package common

import java.time.LocalDate
import java.time.LocalTime

/** What the change of a substitution's effective date hears from its screen. */
sealed class ViewEvent {
    data class DateChanged(val date: LocalDate) : ViewEvent()
    data class TimeChanged(val time: LocalTime) : ViewEvent()
    object ContinueClicked : ViewEvent()
    object PaymentStarted : ViewEvent()
    object PaymentUnavailable : ViewEvent()
}
