package app

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.prima.feature.places.Address

class AddressListAdapter(
    private val onAddressClick: (Address) -> Unit
) : ListDiffAdapter<Address, RecyclerView.ViewHolder>(diffCallback) {
    class SuggestionViewHolder(
        internal val binding: SuggestionBinding
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val diffCallback = object : ItemDiffCallback<Address>() {
            // Rows are matched by address id.
            override fun areItemsTheSame(oldItem: Address, newItem: Address): Boolean = oldItem.id == newItem.id
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The factory returns a LayoutBinding; the cast assumes a SuggestionBinding, and !! throws
        // on null.
        val binding = SuggestionViewHolderFactory.createViewHolder(inflater, parent)!! as SuggestionBinding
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
        // The listener is replaced on every bind, so a recycled row reports its current item.
        itemView.setOnClickListener { onAddressClick(item) }
    }
}
