/*
 * Inflates the issuing company row binding with the given inflater, using the parent for layout
 * params without attaching to it.
 */
package o

import app.ItemQuoteIssuingCompanyBinding

import android.view.LayoutInflater
import android.view.ViewGroup

internal object IssuingCompanyViewFactory : ViewBindingFactory<ItemQuoteIssuingCompanyBinding> {

    override fun createViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ): ItemQuoteIssuingCompanyBinding {
        return ItemQuoteIssuingCompanyBinding.inflate(layoutInflater, parent, false)
    }
}
