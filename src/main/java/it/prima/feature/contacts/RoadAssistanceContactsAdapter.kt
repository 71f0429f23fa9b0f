/*
 * Lists one row per insurance and leaves expansion to its owner. A tap hands the row's item to
 * onExpand, and the row changes only when a new list is submitted with a different expanded flag.
 * DiffUtil matches rows by insuranceId and rebinds a row when any of its fields differ.
 */
package it.prima.feature.contacts

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.prima.R

/** One row per insurance; a tap expands or collapses its road assistance numbers. */
class RoadAssistanceContactsAdapter(
    private val onExpand: (RoadAssistanceContact) -> Unit,
) : ListAdapter<RoadAssistanceContact, RoadAssistanceContactsAdapter.Holder>(Diff) {

    class Holder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_road_assistance_contact, parent, false)
    ) {
        val title: TextView = ViewCompat.requireViewById(itemView, R.id.title)
        val numbers: TextView = ViewCompat.requireViewById(itemView, R.id.phoneNumbers)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(parent)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.title.text = item.title
        // Shows one number per line; an empty list leaves the text empty.
        holder.numbers.text = item.phoneNumbers.joinToString("\n")
        holder.numbers.isVisible = item.expanded
        // Set on each bind, so that a reused holder's callback receives the item currently shown
        // at this position.
        holder.itemView.setOnClickListener { onExpand(item) }
    }

    private object Diff : DiffUtil.ItemCallback<RoadAssistanceContact>() {
        override fun areItemsTheSame(oldItem: RoadAssistanceContact, newItem: RoadAssistanceContact) =
            oldItem.insuranceId == newItem.insuranceId

        override fun areContentsTheSame(oldItem: RoadAssistanceContact, newItem: RoadAssistanceContact) =
            oldItem == newItem
    }
}
