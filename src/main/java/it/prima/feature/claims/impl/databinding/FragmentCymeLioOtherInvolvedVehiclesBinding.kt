/*
 * A hand-written view binding for the other involved vehicles step. It finds the content group, a
 * warning, the vehicles count dropdown and the plate numbers container.
 */
package it.prima.feature.claims.impl.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import it.prima.R
import it.prima.ui.widget.DropdownField

/** The views of layout/fragment_claims_form_other_involved_vehicles.xml that the other vehicles step binds. */
internal class FragmentCymeLioOtherInvolvedVehiclesBinding private constructor(
    private val rootView: View,
    val content: ViewGroup,
    val warning: View,
    val vehiclesCountDropdown: DropdownField,
    val plateNumbersContainer: LinearLayout,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Each view is found by id with requireViewById, which throws when the id is absent; the
         * passed view becomes the root.
         */
        fun bind(view: View) = FragmentCymeLioOtherInvolvedVehiclesBinding(
            view,
            view.requireViewById(R.id.content),
            view.requireViewById(R.id.warning),
            view.requireViewById(R.id.vehiclesCountDropdown),
            view.requireViewById(R.id.plateNumbersContainer),
        )
    }
}
