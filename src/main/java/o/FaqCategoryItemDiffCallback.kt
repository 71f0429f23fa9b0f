package o

import androidx.recyclerview.widget.DiffUtil
import common.FaqListItem

/** Rows are data classes: the same row is an equal one. */
internal class FaqCategoryItemDiffCallback : DiffUtil.ItemCallback<FaqListItem>() {
    override fun areItemsTheSame(oldItem: FaqListItem, newItem: FaqListItem): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: FaqListItem, newItem: FaqListItem): Boolean = oldItem == newItem
}
