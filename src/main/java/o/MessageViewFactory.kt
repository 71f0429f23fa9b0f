/*
 * Inflates one message binding, using the parent for layout params without attaching to it; the
 * adapter adds the root itself.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup

object MessageViewFactory : ViewBindingFactory
    <ItemQuoteGuaranteesMessageBinding> {

    override fun createViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ): ItemQuoteGuaranteesMessageBinding {

        return ItemQuoteGuaranteesMessageBinding.inflate(layoutInflater, parent, false)
    }
}
