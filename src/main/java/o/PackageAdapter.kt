/*
 * Shows the packages of a group as cards in a RecyclerView, diffing items by package slug.
 * onBindViewHolder first writes the item's width onto the row's layout params. It then hands the
 * package to Holder.bind, which fills the texts, sets the selected state and wires a tap to the
 * adapter's callback.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import common.PackageItem
import common.formatAsCurrency
import it.prima.R

/**
 * The packages of one group of the home price selection, side by side, each [Item.width] pixels
 * wide; a tap reports the package.
 */
class PackageAdapter(
    private val onPackageClick: (PackageItem) -> Unit,
) : ListAdapter<PackageAdapter.Item, PackageAdapter.Holder>(object : DiffUtil.ItemCallback<Item>() {
    /**
     * Rows whose packages share a slug count as the same row, so a changed price or selection is
     * handled as a change to that row, not as a remove plus an insert.
     */
    override fun areItemsTheSame(oldItem: Item, newItem: Item) = oldItem.item.slug == newItem.item.slug
    /**
     * Item is a data class, so a new width alone also counts as changed content and rebinds the
     * row.
     */
    override fun areContentsTheSame(oldItem: Item, newItem: Item) = oldItem == newItem
}) {

    data class Item(val width: Int, val item: PackageItem)

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /** Shows [item]'s name, price (or that it is held by default), guarantees and whether it is chosen. */
        fun bind(item: PackageItem, onPackageClick: (PackageItem) -> Unit) {
            val context = itemView.context
            ViewCompat.requireViewById<TextView>(itemView, R.id.packageNameView).text = item.name
            // When isAvailable is true no price is shown at all. Otherwise the currency-formatted
            // price is followed by a space and the yearly suffix.
            ViewCompat.requireViewById<TextView>(itemView, R.id.packagePriceView).text =
                if (item.isAvailable) context.getString(R.string.home_package_included)
                else item.price.formatAsCurrency() + " " + context.getString(R.string.suffix_price_yearly)
            // optionsCount both picks the plural form and is the number formatted into it.
            ViewCompat.requireViewById<TextView>(itemView, R.id.packageOptionsView).text =
                context.resources.getQuantityString(R.plurals.home_package_guarantees, item.optionsCount, item.optionsCount)
            ViewCompat.requireViewById<TextView>(itemView, R.id.packageDescriptionView).text = item.description
            ViewCompat.requireViewById<TextView>(itemView, R.id.packageSelectedView).isVisible = item.isSelected
            // The row's own selected state follows the same flag as the marker's visibility.
            itemView.isSelected = item.isSelected
            // The listener is replaced on each bind, so a recycled row reports the package it now
            // shows.
            itemView.setOnClickListener { onPackageClick(item) }
        }

        companion object {
            fun create(parent: ViewGroup) =
                Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_package, parent, false))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder.create(parent)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        // Rows are recycled across items that may carry different widths, so the width is set on
        // every bind. It edits the layout params the row got from inflating against its parent,
        // and the height is left as inflated.
        holder.itemView.layoutParams = holder.itemView.layoutParams.apply { width = item.width }
        holder.bind(item.item, onPackageClick)
    }
}
