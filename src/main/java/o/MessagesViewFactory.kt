/*
 * Inflates the row binding that holds the message list, using the parent for layout params without
 * attaching to it.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup

internal object MessagesViewFactory : ViewBindingFactory<ItemQuoteGuaranteesMessagesBinding> {

    override fun createViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ): ItemQuoteGuaranteesMessagesBinding {

        return ItemQuoteGuaranteesMessagesBinding.inflate(layoutInflater, parent, false)
    }
}
