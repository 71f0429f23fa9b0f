/*
 * Inflates the claim type card's layout straight into the given parent and binds its container,
 * image, title and subtitle, which are looked up under that parent. getRoot returns the parent
 * itself rather than a view from the layout.
 */
package it.prima.feature.claims.impl.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import it.prima.R
import it.prima.ui.layout.ErrorAwareConstraintLayout

/** The views of layout/item_form_claim_type.xml, inflated into a claim type card. */
internal class ItemFormClaimTypeBinding private constructor(
    private val rootView: View,
    val clContainer: ErrorAwareConstraintLayout,
    val ivImage: ImageView,
    val tvTitle: TextView,
    val tvSubtitle: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ItemFormClaimTypeBinding {
            // With a non-null parent, this overload attaches the inflated views to it, so each
            // call adds another set of them to the parent.
            inflater.inflate(R.layout.item_form_claim_type, parent)
            return ItemFormClaimTypeBinding(
                parent,
                parent.requireViewById(R.id.clContainer),
                parent.requireViewById(R.id.ivImage),
                parent.requireViewById(R.id.tvTitle),
                parent.requireViewById(R.id.tvSubtitle),
            )
        }
    }
}
