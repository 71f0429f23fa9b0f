/*
 * Inflates the message item binding into the given parent without attaching it, as the binding
 * factory requires.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import common.ItemMgmMessageBinding

object MessageBindingFactory : ViewBindingFactory<ItemMgmMessageBinding> {
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?): ItemMgmMessageBinding =
        ItemMgmMessageBinding.inflate(inflater, parent, false)
}
