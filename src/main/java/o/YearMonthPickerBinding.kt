/*
 * Inflates the year and month picker layout on its own and collects its two number pickers and two
 * buttons by id.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.NumberPicker
import androidx.viewbinding.ViewBinding
import it.prima.R

/** The views of layout/year_month_picker.xml: the year and month wheels and the dialog's two buttons. */
class YearMonthPickerBinding private constructor(
    private val rootView: View,
    val yearPicker: NumberPicker,
    val monthPicker: NumberPicker,
    val cancelButton: Button,
    val confirmButton: Button,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): YearMonthPickerBinding {
            // No parent is given, so nothing is attached and no parent layout parameters apply;
            // whoever shows the view places it.
            val view = inflater.inflate(R.layout.year_month_picker, null, false)
            // requireViewById throws if any of the four ids is absent from the inflated layout.
            return YearMonthPickerBinding(
                view,
                view.requireViewById(R.id.yearPicker),
                view.requireViewById(R.id.monthPicker),
                view.requireViewById(R.id.cancelButton),
                view.requireViewById(R.id.confirmButton),
            )
        }
    }
}
