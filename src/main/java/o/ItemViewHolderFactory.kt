/*
 * Inflates the hidden-save row binding that ItemAdapter's item view holder wraps, leaving
 * attachment to the RecyclerView.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ItemHiddenSaveBinding

internal object ItemViewHolderFactory : BindingInflater<ItemHiddenSaveBinding> {

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ItemHiddenSaveBinding {

        return ItemHiddenSaveBinding.inflate(inflater, parent, false)
    }
}
