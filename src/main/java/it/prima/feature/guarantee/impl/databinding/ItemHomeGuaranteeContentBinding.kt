/*
 * Binds the icon and the label of one home guarantee row, both found with requireViewById when the
 * binding is built.
 */
package it.prima.feature.guarantee.impl.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import it.prima.R

/** The views of a home guarantee row (item_home_guarantee_content). */
class ItemHomeGuaranteeContentBinding private constructor(private val rootView: View) : ViewBinding {
    val guaranteeIcon: ImageView = rootView.requireViewById<ImageView>(R.id.guaranteeIcon)
    val guaranteeLabel: TextView = rootView.requireViewById<TextView>(R.id.guaranteeLabel)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * The arguments go straight to LayoutInflater. With attach true, inflate returns parent,
         * so rootView would be the parent and both lookups would search the parent.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ItemHomeGuaranteeContentBinding =
            ItemHomeGuaranteeContentBinding(inflater.inflate(R.layout.item_home_guarantee_content, parent, attach))
    }
}
