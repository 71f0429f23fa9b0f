package o

import android.view.LayoutInflater
import android.view.ViewGroup

object MessageBindingFactory : ViewBindingFactory {
    /**
     * Passes parent for layout params without attaching, since RecyclerView adds the view itself.
     */
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ItemMgmMessageBinding =
        ItemMgmMessageBinding.inflate(inflater, parent, false)
}
