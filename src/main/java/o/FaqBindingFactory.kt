/*
 * Inflates the FAQ row binding for FaqAdapter, using the parent for layout params without
 * attaching the view to it.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import common.ItemFaqBinding

internal object FaqBindingFactory : ViewBindingFactory<ItemFaqBinding> {

    override fun createViewHolder(
        inflater: LayoutInflater, parent: ViewGroup?
    ): ItemFaqBinding {
        return ItemFaqBinding.inflate(inflater, parent, false)
    }
}
