package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Inflates the body shop item binding without attaching it to the parent.
 */
internal object BodyShopInflater {
    /**
     * Passing false lets RecyclerView attach the view while parent still supplies layout params.
     */
    fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewBinding = ItemBodyShopBinding.inflate(inflater, parent, false)
}
