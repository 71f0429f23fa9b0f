package o

import androidx.recyclerview.widget.DiffUtil

/** A list's diff where equal items have the same contents; subclasses say which items are the same. */
abstract class ItemDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
