/*
 * Shows DropdownField items as clickable text rows in a RecyclerView and passes the tapped item to
 * onSelect. ListAdapter diffs each submitted list with DropdownItemCallback, which matches rows by
 * value. onCreateViewHolder inflates a row, and onBindViewHolder fills it with the item at that
 * position.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.prima.ui.widget.DropdownField

/**
 * Recycler view adapter for a list of DropdownItems
 */
class DropdownAdapter(
    private val onSelect: (DropdownField.Item) -> Unit,
) : ListAdapter<DropdownField.Item, DropdownAdapter.DropdownViewHolder>(
    DropdownItemCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DropdownViewHolder =
        DropdownViewHolder.create(parent)

    override fun onBindViewHolder(holder: DropdownViewHolder, position: Int) {
        // The item at this position must not be null, or the !! throws during binding.
        holder.bind(getItem(position)!!, onSelect)
    }

    /**
     * View holder only for DropdownField text elements (list item)
     */
    class DropdownViewHolder private constructor(
        val binding: ItemDropdownListBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DropdownField.Item, select: (DropdownField.Item) -> Unit) {
            binding.textView.text = item.label
            // The listener is set again on every bind, so a recycled row reports the item it shows
            // now, not one it showed earlier.
            binding.textView.setOnClickListener { select.invoke(item) }
        }

        companion object {
            fun create(parent: ViewGroup): DropdownViewHolder {
                // attachToParent is false because RecyclerView attaches the row itself, while the
                // parent is still used to resolve the row's layout params.
                val binding =
                    ItemDropdownListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return DropdownViewHolder(binding)
            }
        }
    }
}

private class DropdownItemCallback : DropdownSerialisable() {
    /**
     * Items with equal values count as the same item, whatever their labels.
     */
    override fun areItemsTheSame(oldItem: DropdownField.Item, newItem: DropdownField.Item): Boolean =
        oldItem.value == newItem.value

    /**
     * Rows whose values match but whose items are unequal under equals are rebound in place rather
     * than removed and inserted.
     */
    override fun areContentsTheSame(oldItem: DropdownField.Item, newItem: DropdownField.Item): Boolean =
        oldItem == newItem

}

typealias DropdownSerialisable = DiffUtil.ItemCallback<DropdownField.Item>
