/*
 * Closed set of calendar outcomes: a chosen date, or dismissal without one.
 */
package o

import java.time.LocalDate

internal sealed class CalendarEvent {
    data class OnDateSelected(val date: LocalDate) : CalendarEvent()
    object Dismissed : CalendarEvent()
}
