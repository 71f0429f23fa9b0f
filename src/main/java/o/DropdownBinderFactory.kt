package o

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Inflates the [DropdownListBinding] of a dropdown list item.
 */
internal object DropdownBinderFactory : ViewHolderFactory<DropdownListBinding> {

    /**
     * Passing false leaves attaching to RecyclerView; root only supplies the layout params.
     */
    override fun createViewHolder(inflater: LayoutInflater, root: ViewGroup): DropdownListBinding =
        DropdownListBinding.inflate(
            inflater,
            root,
            false
        )

}
