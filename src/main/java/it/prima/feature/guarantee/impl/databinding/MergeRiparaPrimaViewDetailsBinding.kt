/*
 * Inflates merge_ripara_prima_view_details into a given parent and binds its three attention texts
 * and the body shops link. All four views are looked up in the parent when the binding is built.
 */
package it.prima.feature.guarantee.impl.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import it.prima.R

/** The views of merge layout merge_ripara_prima_view_details, inflated into its parent. */
class MergeRiparaPrimaViewDetailsBinding private constructor(private val rootView: ViewGroup) : ViewBinding {
    val riparaPrimaAttentionFirst: TextView = rootView.requireViewById<TextView>(R.id.riparaPrimaAttentionFirst)
    val riparaPrimaAttentionSecond: TextView = rootView.requireViewById<TextView>(R.id.riparaPrimaAttentionSecond)
    val riparaPrimaAttentionThird: TextView = rootView.requireViewById<TextView>(R.id.riparaPrimaAttentionThird)
    val affiliatedBodyShopsLink: TextView = rootView.requireViewById<TextView>(R.id.affiliatedBodyShopsLink)

    override fun getRoot(): ViewGroup = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): MergeRiparaPrimaViewDetailsBinding {
            // The merge children are attached to parent here, before the constructor's lookups
            // run. Building the binding first would make every requireViewById call fail.
            inflater.inflate(R.layout.merge_ripara_prima_view_details, parent)
            return MergeRiparaPrimaViewDetailsBinding(parent)
        }
    }
}
