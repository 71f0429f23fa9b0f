package app

import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor

/** Dates as the app shows them, day/month/year. */
object DateFormatter {
    private val dayMonthYear = DateTimeFormatter.ofPattern("dd/MM/yyyy")

    @JvmStatic
    fun format(date: TemporalAccessor): String = dayMonthYear.format(date)
}
