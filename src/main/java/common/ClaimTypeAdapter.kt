/*
 * Shows a list of ClaimType values in a RecyclerView, one item_claim_type card per value, and
 * calls the onClick lambda with the tapped value. submitList feeds the list, and DiffUtil compares
 * items by equality.
 */
package common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.prima.feature.claims.flow.ui.claimtype.ClaimType
import o.ItemClaimTypeBinding

/** The claim types, one card each (item_claim_type); a tap hands on its type. */
class ClaimTypeAdapter(private val onClick: (ClaimType) -> Unit) :
    ListAdapter<ClaimType, ClaimTypeAdapter.Holder>(object : DiffUtil.ItemCallback<ClaimType>() {
        /**
         * Identity and content are both plain equality, so a changed value counts as one item
         * removed and another inserted, not as an update.
         */
        override fun areItemsTheSame(oldItem: ClaimType, newItem: ClaimType) = oldItem == newItem

        override fun areContentsTheSame(oldItem: ClaimType, newItem: ClaimType) = oldItem == newItem
    }) {

    class Holder(val binding: ItemClaimTypeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemClaimTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val claimType = getItem(position)
        holder.binding.claimTypeView.setText(claimType.label)
        holder.binding.root.setOnClickListener { onClick(claimType) }
    }
}
