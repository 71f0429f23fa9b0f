package o

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Inflates the body shop item binding without attaching it to the parent.
 */
internal object BodyShopInflater : LayoutBindingFactory {
    /**
     * Passing false lets RecyclerView attach the view while parent still supplies layout params.
     */
    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): LayoutBinding = ItemBodyShopBinding.inflate(inflater, parent, false)
}
