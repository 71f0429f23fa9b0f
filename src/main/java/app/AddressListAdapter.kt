/*
 * Shows a list of Address suggestions in a RecyclerView and reports a tap on a row through the
 * onAddressClick callback given at construction. ListAdapter diffs incoming lists with the shared
 * diffCallback. Each row is inflated from ItemSuggestionBinding and wrapped in a
 * SuggestionViewHolder, and the private bind extension sets the row's text and click listener.
 */
package app

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.prima.feature.roadassistance.impl.databinding.ItemSuggestionBinding
import it.prima.feature.places.Address

class AddressListAdapter(
    private val onAddressClick: (Address) -> Unit
) : ListAdapter<Address, RecyclerView.ViewHolder>(diffCallback) {
    class SuggestionViewHolder(
        internal val binding: ItemSuggestionBinding
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Two addresses are the same row when their ids match, and that row is redrawn only when
         * the whole Address differs by equals.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Address>() {
            override fun areItemsTheSame(oldItem: Address, newItem: Address): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Address, newItem: Address): Boolean = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSuggestionBinding.inflate(inflater, parent, false)
        return SuggestionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SuggestionViewHolder).bind(
            item = getItem(position),
            onAddressClick = onAddressClick
        )
    }

    private fun SuggestionViewHolder.bind(
        item: Address,
        onAddressClick: (Address) -> Unit
    ) {
        binding.description.text = item.description
        // The listener captures this item, and a rebind of a recycled holder replaces it with one
        // for the new address.
        itemView.setOnClickListener { onAddressClick(item) }
    }
}
