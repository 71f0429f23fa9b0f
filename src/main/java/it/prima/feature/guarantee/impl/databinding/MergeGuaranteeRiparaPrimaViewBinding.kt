/*
 * Inflates a merge layout into an existing parent and binds its one child view, keeping the parent
 * itself as the root.
 */
package it.prima.feature.guarantee.impl.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import it.prima.R
import it.prima.feature.guarantee.motor.RiparaPrimaViewDetails

/** The views of merge layout merge_guarantee_ripara_prima_view, inflated into its parent. */
class MergeGuaranteeRiparaPrimaViewBinding private constructor(private val rootView: ViewGroup) : ViewBinding {
    val affiliatedBodyShops: RiparaPrimaViewDetails = rootView.requireViewById<RiparaPrimaViewDetails>(R.id.affiliatedBodyShops)

    override fun getRoot(): ViewGroup = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): MergeGuaranteeRiparaPrimaViewBinding {
            // A merge layout needs a parent: its children are added straight to parent, so the
            // binding wraps parent and searches it for affiliatedBodyShops.
            inflater.inflate(R.layout.merge_guarantee_ripara_prima_view, parent)
            return MergeGuaranteeRiparaPrimaViewBinding(parent)
        }
    }
}
