/*
 * Inflates the guarantee row binding with the given inflater, using the parent for layout params
 * without attaching to it.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup

internal object GuaranteeViewFactory : ViewBindingFactory<ItemQuoteGuaranteeBinding> {

    override fun createViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ): ItemQuoteGuaranteeBinding {
        return ItemQuoteGuaranteeBinding.inflate(layoutInflater, parent, false)
    }
}
