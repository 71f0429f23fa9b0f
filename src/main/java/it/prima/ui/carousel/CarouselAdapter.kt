/*
 * Adapts a fixed list of ListItem values to carousel cells. Each cell is an ItemCarouselBinding
 * inflated without attaching, then bound with the item's icon resource and title. A tap passes
 * onItemClick and the item to CarouselView.dispatchItemClick.
 */
package it.prima.ui.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import common.ListItem

/** The carousel's items: an icon over a title; a tap hands the item's value on. */
internal class CarouselAdapter<T>(
    private val items: List<ListItem<T>>,
    private val onItemClick: (T) -> Unit,
) : RecyclerView.Adapter<CarouselAdapter.ItemViewHolder>() {

    class ItemViewHolder(val binding: ItemCarouselBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(ItemCarouselBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.binding.icon.setImageResource(item.icon)
        holder.binding.title.text = item.title
        // The listener is set again on each bind, so a recycled cell reports the item it shows
        // now, not the one it showed before.
        holder.itemView.setOnClickListener { CarouselView.dispatchItemClick(onItemClick, item) }
    }
}
