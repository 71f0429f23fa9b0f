/*
 * Shows month and year NumberPickers and hands the result to the host activity through Listener.
 * show packs the selected, min and max months into the arguments in YearMonth's text form.
 * onCreateDialog parses them back, so a fragment recreated after a configuration change rebuilds
 * the same range. The listener is looked up on the activity at each use and is never stored.
 */
package shared

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import it.prima.R
import java.time.YearMonth

/**
 * Picks a month between two months, starting from the selected one; the answer goes to the
 * activity, which is a [Listener].
 */
class MonthYearPickerDialog : DialogFragment() {

    interface Listener {
        fun onMonthSelected(yearMonth: YearMonth)

        fun onMonthPickerCanceled()

        fun onMonthPickerDismissed()
    }

    /**
     * Resolved on each use so it follows the activity after recreation. When the activity is not a
     * Listener, results are dropped.
     */
    private val listener: Listener? get() = activity as? Listener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // min and max must be in the arguments for parse to succeed, and show always puts them
        // there.
        val min = YearMonth.parse(args.getString(KEY_MIN))
        val max = YearMonth.parse(args.getString(KEY_MAX))
        // Without a selected month the pickers start at min.
        val selected = args.getString(KEY_SELECTED)?.let { YearMonth.parse(it) } ?: min
        val month = NumberPicker(requireContext()).apply {
            // The month picker always offers all twelve months and only the year is bounded. So if
            // min is the fifth month of its year and the user picks the second month of that year,
            // the confirm handler raises the choice to min.
            minValue = 1
            maxValue = 12
            value = selected.monthValue
        }
        val year = NumberPicker(requireContext()).apply {
            minValue = min.year
            maxValue = max.year
            value = selected.year
        }
        val pickers = LinearLayout(requireContext()).apply {
            addView(month)
            addView(year)
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.payment_add_card_expiration_date)
            .setView(pickers)
            .setPositiveButton(R.string.action_confirm) { _, _ ->
                // A month outside the range is brought back to its nearest end.
                val picked = YearMonth.of(year.value, month.value).coerceIn(min, max)
                // Both buttons also dismiss the dialog, so onMonthPickerDismissed follows this
                // call and every cancel.
                listener?.onMonthSelected(picked)
            }
            .setNegativeButton(R.string.action_cancel) { _, _ -> listener?.onMonthPickerCanceled() }
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal, including back or an outside tap, where neither button
        // callback ran.
        listener?.onMonthPickerDismissed()
    }

    companion object {
        private const val TAG = "month-year-picker"
        private const val KEY_SELECTED = "selected"
        private const val KEY_MIN = "min"
        private const val KEY_MAX = "max"

        fun show(fragmentManager: FragmentManager, selectedDate: YearMonth?, minDate: YearMonth, maxDate: YearMonth) {
            // A commit after the state is saved would throw, so the request is dropped instead.
            if (fragmentManager.isStateSaved) return
            MonthYearPickerDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_SELECTED, selectedDate?.toString())
                    putString(KEY_MIN, minDate.toString())
                    putString(KEY_MAX, maxDate.toString())
                }
            }.show(fragmentManager, TAG)
        }
    }
}
