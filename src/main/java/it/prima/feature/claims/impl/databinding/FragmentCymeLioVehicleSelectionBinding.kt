/*
 * A hand-written view binding for the vehicle selection step. It finds the items container, the
 * no-selection error text and the next button.
 */
package it.prima.feature.claims.impl.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import it.prima.R

/** The views of layout/fragment_claims_form_vehicle_selection.xml that the vehicle step binds. */
internal class FragmentCymeLioVehicleSelectionBinding private constructor(
    private val rootView: ViewGroup,
    val itemsListContainer: LinearLayout,
    val noItemSelectedError: TextView,
    val nextButton: Button,
) : ViewBinding {
    /**
     * getRoot is narrowed to ViewGroup, which Kotlin allows as a covariant return type on an
     * override.
     */
    override fun getRoot(): ViewGroup = rootView

    companion object {
        /**
         * The view passed in must itself be a ViewGroup; otherwise the cast throws
         * ClassCastException.
         */
        fun bind(view: View) = FragmentCymeLioVehicleSelectionBinding(
            view as ViewGroup,
            view.requireViewById(R.id.itemsListContainer),
            view.requireViewById(R.id.noItemSelectedError),
            view.requireViewById(R.id.nextButton),
        )
    }
}
