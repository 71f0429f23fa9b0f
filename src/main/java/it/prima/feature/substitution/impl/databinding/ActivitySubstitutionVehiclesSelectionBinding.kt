/*
 * Holds the toolbar and the list of the vehicle selection layout, built only through inflate.
 */
package it.prima.feature.substitution.impl.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import it.prima.R

/** The views of layout/activity_substitution_vehicles_selection.xml that the vehicle choice binds. */
class ActivitySubstitutionVehiclesSelectionBinding private constructor(
    private val rootView: View,
    val toolbar: Toolbar,
    val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): ActivitySubstitutionVehiclesSelectionBinding {
            // Inflated with no parent and not cast, so any root view type is accepted.
            val view = inflater.inflate(R.layout.activity_substitution_vehicles_selection, null, false)
            // requireViewById throws IllegalArgumentException if the toolbar or the list is
            // absent, so the binding is built only with both.
            return ActivitySubstitutionVehiclesSelectionBinding(view, view.requireViewById(R.id.toolbar), view.requireViewById(R.id.recyclerView))
        }
    }
}
