/*
 * Holds typed references to the views of the effective date layout, found once when the layout is
 * inflated. inflate is the only way to build one. It inflates with no parent and looks up each
 * view with requireViewById, so a binding exists only when every listed view is present.
 */
package it.prima.feature.substitution.impl.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import it.prima.R
import it.prima.ui.bottomsheet.BottomSheetArrowView
import it.prima.ui.bottomsheet.StickyBottomSheetLayout
import it.prima.ui.widget.DatePickerField
import it.prima.ui.widget.TimePickerField

/** The views of layout/activity_change_effective_date.xml that the change of the effective date reaches. */
class ActivityChangeEffectiveDateBinding private constructor(
    private val rootView: ViewGroup,
    val toolbar: Toolbar,
    val contentScrollView: ScrollView,
    val effectiveDatePickerField: DatePickerField,
    val effectiveTimePickerField: TimePickerField,
    val bottomSheetLayout: StickyBottomSheetLayout,
    val bottomSheetHeader: BottomSheetArrowView,
    val priceTextView: TextView,
    val priceExplanationTextView: TextView,
    val buttonContinue: Button,
) : ViewBinding {
    /**
     * Returns the inflated root, which inflate requires to be a ViewGroup.
     */
    override fun getRoot(): ViewGroup = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityChangeEffectiveDateBinding {
            // With no parent, the inflater gives the root no layout params, and the cast fails
            // with a ClassCastException if the layout's root is not a ViewGroup.
            val view = inflater.inflate(R.layout.activity_change_effective_date, null, false) as ViewGroup
            // requireViewById throws IllegalArgumentException for the first id it cannot find, so
            // no partly filled binding is returned.
            return ActivityChangeEffectiveDateBinding(
                view,
                view.requireViewById(R.id.toolbar),
                view.requireViewById(R.id.contentScrollView),
                view.requireViewById(R.id.effectiveDatePickerField),
                view.requireViewById(R.id.effectiveTimePickerField),
                view.requireViewById(R.id.bottomSheetLayout),
                view.requireViewById(R.id.bottomSheetHeader),
                view.requireViewById(R.id.priceTextView),
                view.requireViewById(R.id.priceExplanationTextView),
                view.requireViewById(R.id.buttonContinue),
            )
        }
    }
}
