package common

import android.app.DatePickerDialog
import android.content.Context
import java.time.LocalDate
import java.time.ZoneId

/**
 * The calendar that a date field opens: it starts on [date] (today when null), keeps to
 * [minDate]..[maxDate] and hands the chosen day to [listener].
 */
class DateSelectionDialog(
    context: Context,
    date: LocalDate?,
    minDate: LocalDate?,
    maxDate: LocalDate?,
    listener: OnDateSelectedListener,
) : DatePickerDialog(context) {

    fun interface OnDateSelectedListener {
        fun onDateSelected(date: LocalDate)
    }

    init {
        val start = date ?: LocalDate.now()
        updateDate(start.year, start.monthValue - 1, start.dayOfMonth)
        minDate?.let { datePicker.minDate = it.toEpochMillis() }
        maxDate?.let { datePicker.maxDate = it.toEpochMillis() }
        setOnDateSetListener { _, year, month, day -> listener.onDateSelected(LocalDate.of(year, month + 1, day)) }
    }

    private fun LocalDate.toEpochMillis(): Long = atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
}
