/*
 * A hand-written view binding for the product type step. It finds the motor and home cards and the
 * error text by id.
 */
package it.prima.feature.claims.impl.databinding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import it.prima.R
import it.prima.feature.claims.form.ui.steps.producttype.ProductTypeItem

/** The views of layout/fragment_claims_form_product_type.xml that the product type step binds. */
internal class FragmentCymeLioProductTypeBinding private constructor(
    private val rootView: View,
    val motorCard: ProductTypeItem,
    val homeCard: ProductTypeItem,
    val errorText: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * bind throws if any of the three ids is missing from the given view.
         */
        fun bind(view: View) = FragmentCymeLioProductTypeBinding(
            view,
            view.requireViewById(R.id.motorCard),
            view.requireViewById(R.id.homeCard),
            view.requireViewById(R.id.errorText),
        )
    }
}
