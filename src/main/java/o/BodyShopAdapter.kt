/*
 * Shows BodyShop items in a RecyclerView: each row's binding is inflated through BodyShopInflater,
 * bound with the shop name and a two-line address, and clicks go to onItemClick; ListAdapter diffs
 * submitted lists with ITEM_CALLBACK.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.prima.feature.bodyshops.model.BodyShop
import it.prima.feature.bodyshops.model.BodyShopAddress
import o.ItemBodyShopBinding

class BodyShopAdapter(
    private val onItemClick: (BodyShop) -> Unit
) : ListAdapter<BodyShop, BodyShopAdapter.BodyShopViewHolder>(ITEM_CALLBACK) {

    /**
     * Creates a new [BodyShopViewHolder].
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BodyShopViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = BodyShopInflater.createViewHolder(inflater, parent) as ItemBodyShopBinding
        return BodyShopViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BodyShopViewHolder, position: Int) {
        val bodyShop = getItem(position)
        // Set on every bind, replacing the old listener, so a recycled row reports the shop it now
        // shows.
        holder.binding.root.setOnClickListener { onItemClick(bodyShop) }
        holder.binding.bodyShopName.text = bodyShop.name
        holder.binding.bodyShopAddress.text = BodyShopViewHolder.formatAddress(bodyShop.address)
    }

    class BodyShopViewHolder(
        internal val binding: ItemBodyShopBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Puts the street on one line and "postal code - city (province)" on the next; trimIndent
         * drops the shared indent and the blank outer lines.
         */
        companion object {
            @Suppress("MaxLineLength")
            internal fun formatAddress(address: BodyShopAddress): String = """
      ${address.streetAddress.value}
      ${address.postalCode.value} - ${address.city.value} (${address.provinceShort.value})
      """.trimIndent()
        }
    }

    companion object {

        private val ITEM_CALLBACK: DiffUtil.ItemCallback<BodyShop> =
            object : DiffUtil.ItemCallback<BodyShop>() {
                // Full equality as identity makes a changed shop a removal plus insertion;
                // contents compare names only.
                override fun areItemsTheSame(oldItem: BodyShop, newItem: BodyShop): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: BodyShop, newItem: BodyShop): Boolean {
                    return oldItem.name == newItem.name
                }
            }
    }
}
