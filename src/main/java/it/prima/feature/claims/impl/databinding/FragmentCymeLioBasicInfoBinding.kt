/*
 * A hand-written view binding for the basic info step. bind looks up each field, its edit button
 * and the privacy checkbox by id inside an inflated layout.
 */
package it.prima.feature.claims.impl.databinding

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import it.prima.R
import it.prima.ui.widget.CheckboxField
import it.prima.ui.widget.DatePickerField
import it.prima.ui.widget.TextField

/** The views of layout/fragment_claims_form_basic_info.xml that the basic info step binds. */
internal class FragmentCymeLioBasicInfoBinding private constructor(
    val coordinatorLayout: CoordinatorLayout,
    val plateNumberField: TextField,
    val plateNumberEditButton: View,
    val birthDateField: DatePickerField,
    val birthDateEditButton: View,
    val claimDateField: DatePickerField,
    val claimDateEditButton: View,
    val privacyCheckbox: CheckboxField,
) : ViewBinding {
    /**
     * The root is the coordinator layout found by id, not the view passed to bind, so it can be a
     * child of that view.
     */
    override fun getRoot(): View = coordinatorLayout

    companion object {
        /**
         * Each requireViewById throws if its id is absent, and each view's type is taken from the
         * matching constructor parameter.
         */
        fun bind(view: View) = FragmentCymeLioBasicInfoBinding(
            view.requireViewById(R.id.coordinatorLayout),
            view.requireViewById(R.id.plateNumberField),
            view.requireViewById(R.id.plateNumberEditButton),
            view.requireViewById(R.id.birthDateField),
            view.requireViewById(R.id.birthDateEditButton),
            view.requireViewById(R.id.claimDateField),
            view.requireViewById(R.id.claimDateEditButton),
            view.requireViewById(R.id.privacyCheckbox),
        )
    }
}
