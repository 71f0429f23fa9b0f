/*
 * Shows a dialog with a year wheel and a month wheel for picking a month between minMonth and
 * maxMonth inclusive. onCreate restores the picked month from saved state, or else takes
 * initialMonth or the current month, clamps it into bounds and sets up both wheels. Each year
 * change narrows the month wheel's bounds through monthRange, and updateMonthPicker relabels it
 * with two-digit numbers. Confirm passes the wheels' values to the listener, while cancel only
 * closes the dialog.
 */
package o

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import java.time.Month
import java.time.YearMonth

class YearMonthPickerDialog(
    context: Context,
    themeResId: Int = 0,
    private val minMonth: YearMonth,
    private val maxMonth: YearMonth,
    private val initialMonth: YearMonth? = null,
    private val listener: OnMonthSelectedListener? = null
) : Dialog(context, themeResId) {

    /**
     * Twelve labels "01" to "12", where the label for a month sits at its month value minus one.
     */
    private val monthNames = Month.entries
        .map { String.format("%02d", it.value) }

    /**
     * Stays null until a wheel moves or saved state is restored, and is stored under the same key
     * that onCreate reads.
     */
    private var selectedMonth: YearMonth?  = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        selectedMonth = savedInstanceState?.let {
            // From API 33 the typed getSerializable overload is used; older versions cast with
            // as?, so a stored value of another type gives null.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("current_year_month", YearMonth::class.java)
            } else {
                it.getSerializable("current_year_month") as? YearMonth
            }
        }

        val binding = YearMonthPickerBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // With bounds 2020-03..2022-06, a start month of 2023-01 is clamped to 2022-06.
        val currentMonth = (selectedMonth ?: initialMonth ?: YearMonth.now())
            .let {
                when {
                    it > maxMonth -> maxMonth
                    it < minMonth -> minMonth
                    else -> it
                }
            }

        binding.yearPicker.also {
            it.minValue = minMonth.year
            it.maxValue = maxMonth.year
            it.value = currentMonth.year
        }

        binding.monthPicker.also {
            // With minMonth 2020-03, year 2020 gives month bounds 3..12.
            val (minValue, maxValue) = monthRange(currentMonth.year)
            it.minValue = minValue
            it.maxValue = maxValue
            it.value = currentMonth.monthValue
        }

        updateMonthPicker(binding)

        binding.monthPicker.wrapSelectorWheel = false
        binding.yearPicker.wrapSelectorWheel = false

        binding.monthPicker.setOnValueChangedListener { _, _, month ->
            selectedMonth = YearMonth.of(binding.yearPicker.value, month)
        }

        binding.yearPicker.setOnValueChangedListener { _, _, year ->
            selectedMonth = YearMonth.of(year, binding.monthPicker.value)

            val (minValue, maxValue) = monthRange(year)

            binding.monthPicker.also {
                // Clears the labels so the old array is not applied to the new bounds while they
                // change; updateMonthPicker sets fresh labels afterwards.
                it.setDisplayedValues(null)

                val value = it.value

                if (minValue != it.minValue)
                    it.minValue = minValue

                if (maxValue != it.maxValue)
                    it.maxValue = maxValue

                if (value.coerceIn(minValue..maxValue) != it.value)
                    it.value = value
            }

            updateMonthPicker(binding)
        }

        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        binding.confirmButton.setOnClickListener {
            // Reads the wheels rather than selectedMonth, so the shown month is reported even if
            // no wheel was moved.
            val month = YearMonth.of(binding.yearPicker.value, binding.monthPicker.value)

            listener?.onMonthSelected(month)

            dismiss()
        }
    }

    /**
     * If no wheel has moved, this saves null, and a restored dialog falls back to initialMonth.
     */
    public override fun onSaveInstanceState(): Bundle = super.onSaveInstanceState().apply {
        putSerializable("current_year_month", selectedMonth)
    }

    // Selectable month range for the given year, bounded by minMonth and maxMonth.
    private fun monthRange(year: Int): Pair<Int, Int> = when (year) {
        // When both bounds are in the same year, e.g. 2020-03..2020-08, year 2020 gives 3..8;
        // otherwise it runs to 12.
        minMonth.year -> minMonth.monthValue to if (minMonth.year == maxMonth.year) maxMonth.monthValue else 12
        maxMonth.year -> 1 to maxMonth.monthValue
        else -> 1 to 12
    }

    private fun updateMonthPicker(binding: YearMonthPickerBinding) {
        // For bounds 3..12 this takes indices 2 to 11, giving the ten labels "03" to "12", one for
        // each wheel value.
        binding.monthPicker.displayedValues = monthNames
            .subList(binding.monthPicker.minValue - 1, binding.monthPicker.maxValue)
            .toTypedArray()
    }

    /**
     * Called only from the confirm button, never on cancel.
     */
    interface OnMonthSelectedListener {
        fun onMonthSelected(month: YearMonth)
    }

    companion object
}
