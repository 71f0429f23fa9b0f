/*
 * Closed set of date picker events: initial state, a chosen LocalDate, dismissal and clearing.
 */
package app

import java.time.LocalDate

sealed class DatePickerEvent {
    object Initial : DatePickerEvent()

    data class OnDateSelected(val date: LocalDate) : DatePickerEvent()

    object Dismissed : DatePickerEvent()

    object Cleared : DatePickerEvent()
}
