/*
 * Events a date and time picker emits: a chosen date or time, or the payload-free Cancelled,
 * Cleared and Reset signals.
 */
package o

import java.time.LocalDate
import java.time.LocalTime

sealed class PickerEvent {
  data class OnDatePicked(val effectiveDate: LocalDate) : PickerEvent()
  data class OnTimePicked(val effectiveTime: LocalTime) : PickerEvent()
  object Cancelled : PickerEvent()
  object Cleared : PickerEvent()
  object Reset : PickerEvent()
}
