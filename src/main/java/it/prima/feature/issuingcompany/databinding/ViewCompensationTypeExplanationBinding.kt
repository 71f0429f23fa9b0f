/*
 * Inflates the merge layout view_compensation_type_explanation into a parent and binds its
 * description and companies texts.
 */
package it.prima.feature.issuingcompany.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import it.prima.R

/** View binding of layout view_compensation_type_explanation (a merge layout): the description and the companies' list. */
class ViewCompensationTypeExplanationBinding private constructor(
    private val rootView: ViewGroup,
    val description: TextView,
    val companies: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ViewCompensationTypeExplanationBinding {
            // The merge children attach to parent here, so parent becomes the binding's root and
            // the lookups below search it. requireViewById throws if either id is missing.
            inflater.inflate(R.layout.view_compensation_type_explanation, parent)
            return ViewCompensationTypeExplanationBinding(
                parent,
                parent.requireViewById(R.id.compensationTypeDescription),
                parent.requireViewById(R.id.compensationTypeCompanies),
            )
        }
    }
}
