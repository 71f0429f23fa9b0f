/*
 * Lists privacy items in a RecyclerView with one text row each, and passes a tapped item to the
 * onItemClick callback given at construction. The companion object is the DiffUtil callback handed
 * to ListAdapter, so each submitted list is diffed against the previous one and only changed rows
 * are rebound.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import common.CymeLioPrivacyState as PrivacyState
import it.prima.R

class PrivacyAdapter(private val onItemClick: (PrivacyState.Item) -> Unit) :
    ListAdapter<PrivacyState.Item, PrivacyAdapter.PrivacyHolder>(Companion) {

    companion object : DiffUtil.ItemCallback<PrivacyState.Item>() {
        override fun areContentsTheSame(oldItem: PrivacyState.Item, newItem: PrivacyState.Item): Boolean = oldItem == newItem
        /**
         * Rows are matched by text alone. Two items with equal text count as one row, which is
         * rebound if == finds any other difference.
         */
        override fun areItemsTheSame(oldItem: PrivacyState.Item, newItem: PrivacyState.Item): Boolean = oldItem.text == newItem.text
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrivacyAdapter.PrivacyHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_claims_form_privacy, parent, false)
        return PrivacyHolder(view)
    }

    override fun onBindViewHolder(holder: PrivacyHolder, position: Int) {
        val item = getItem(position)
        val onItemClick = this.onItemClick

        holder.textView.text = item.text

        holder.itemView.setOnClickListener {
            onItemClick(item)
        }
    }

    class PrivacyHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * requireViewById throws instead of returning null if item_claims_form_privacy lacks
         * R.id.text.
         */
        val textView: TextView = view.requireViewById(R.id.text)
    }
}
