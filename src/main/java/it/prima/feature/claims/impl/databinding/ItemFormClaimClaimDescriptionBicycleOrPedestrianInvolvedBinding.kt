/*
 * Inflates the bicycle-or-pedestrian card layout straight into its parent and binds the
 * error-aware layout and the title found there.
 */
package it.prima.feature.claims.impl.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import it.prima.R
import it.prima.ui.layout.ErrorAwareConstraintLayout

/** The views of layout/item_form_claim_claim_description_bicycle_or_pedestrian_involved.xml, inflated into its card. */
internal class ItemFormClaimClaimDescriptionBicycleOrPedestrianInvolvedBinding private constructor(
    private val rootView: View,
    val errorAwareLayout: ErrorAwareConstraintLayout,
    val title: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ItemFormClaimClaimDescriptionBicycleOrPedestrianInvolvedBinding {
            // When a parent is given, inflate attaches the item's views to it, so the lookups
            // below search the parent.
            inflater.inflate(R.layout.item_form_claim_claim_description_bicycle_or_pedestrian_involved, parent)
            // The binding's root is the parent itself. The lookups search the whole parent, so if
            // one parent holds two such items, the first match is returned.
            return ItemFormClaimClaimDescriptionBicycleOrPedestrianInvolvedBinding(
                parent,
                parent.requireViewById(R.id.errorAwareLayout),
                parent.requireViewById(R.id.title),
            )
        }
    }
}
