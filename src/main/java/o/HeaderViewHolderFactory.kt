/*
 * Inflates the header binding for ItemAdapter's header view holder without attaching it to the
 * parent.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup

internal object HeaderViewHolderFactory : BindingInflater<ItemHiddenSavesHeaderBinding> {

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ItemHiddenSavesHeaderBinding {

        return ItemHiddenSavesHeaderBinding.inflate(inflater, parent, false)
    }
}
