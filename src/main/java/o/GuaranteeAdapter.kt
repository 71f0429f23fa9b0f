/*
 * Binds a RecyclerView list of quote guarantees, each tied to its cluster and a selection flag, to
 * inflated row views. Each row shows the guarantee's icon and name. Optional guarantees also show
 * a switch whose label and tint follow the selection. A row tap reports its cluster and guarantee
 * through onClick. A switch toggle first restyles the row, then reports the new state through
 * onCheckedChange. DiffUtil treats two rows as the same when both their cluster slug and guarantee
 * slug match.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.prima.R
import it.prima.feature.quotation.home.quote.HomeQuoteCluster
import it.prima.feature.quotation.home.quote.HomeQuoteGuarantee
import binding.ItemHomeQuotePackageGuaranteeBinding

internal class GuaranteeAdapter(
    private val onClick: (HomeQuoteCluster, HomeQuoteGuarantee) -> Unit,
    private val onCheckedChange: (HomeQuoteCluster, HomeQuoteGuarantee, Boolean) -> Unit
) : ListAdapter<GuaranteeAdapter.Item, GuaranteeAdapter.GuaranteeViewHolder>(itemCallback()) {

    /**
     * Keeps the row binding so that binding code and callbacks can reach the switch and text views
     * without looking them up again.
     */
    class GuaranteeViewHolder(val binding: ItemHomeQuotePackageGuaranteeBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun notifyClick(
                onClick: (HomeQuoteCluster, HomeQuoteGuarantee) -> Unit,
                item: Item
            ) {
                onClick(item.cluster, item.guarantee)
            }

            /**
             * Restyles the row before calling onCheckedChange, so the label and tint already show
             * the new state before any new list is submitted.
             */
            fun notifyChecked(
                holder: GuaranteeViewHolder,
                onCheckedChange: (HomeQuoteCluster, HomeQuoteGuarantee, Boolean) -> Unit,
                item: Item,
                checked: Boolean
            ) {
                holder.bindSelection(checked)
                onCheckedChange(item.cluster, item.guarantee, checked)
            }
        }

        /**
         * A selected row gets the "added" string tinted actionBase, and an unselected one gets the
         * "add" string tinted neutral50.
         */
        fun bindSelection(selected: Boolean) {
            binding.addGuaranteeSwitchView.setText(
                if (selected) R.string.home_quote_package_optional_guarantee_added else R.string.home_quote_package_optional_guarantee_add
            )
            val tintColor = if (selected) R.color.actionBase else R.color.neutral50
            @ColorInt val tint = ContextCompat.getColor(binding.root.context, tintColor)
            binding.addGuaranteeSwitchView.setTextColor(tint)
        }
    }

    /**
     * Being a data class, two Items are equal only when cluster, guarantee and isSelected all
     * match.
     */
    data class Item(
        val cluster: HomeQuoteCluster,
        val guarantee: HomeQuoteGuarantee,
        val isSelected: Boolean
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuaranteeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemHomeQuotePackageGuaranteeBinding.inflate(inflater, parent, false)
        return GuaranteeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GuaranteeViewHolder, position: Int) {
        val item = getItem(position)
        val guarantee: HomeQuoteGuarantee = item.guarantee
        // The lambda captures the item of this bind, and each rebind replaces it, so a recycled
        // row never reports an earlier item.
        holder.binding.root.setOnClickListener {
            GuaranteeViewHolder.notifyClick(onClick, item)
        }
        // The previous listener is cleared before the checked state is set below, and this item's
        // listener is attached after it, so binding a recycled switch does not invoke
        // onCheckedChange.
        holder.binding.addGuaranteeSwitchView.setOnCheckedChangeListener(null)

        val context: Context = holder.itemView.context
        val iconRes = GuaranteeIcon.iconFor(guarantee.slug, context)
        TextViewUtils.setLeftDrawable(holder.binding.guaranteeNameTextView, ContextCompat.getDrawable(context, iconRes))
        holder.binding.guaranteeNameTextView.text = guarantee.name

        // Non-optional guarantees hide the switch and leave its checked state and label unset,
        // because the switch is not shown.
        val isOptional = guarantee.type == HomeQuoteGuarantee.Type.OPTIONAL
        holder.binding.addGuaranteeSwitchView.apply {
            visibility = if (isOptional) View.VISIBLE else View.GONE
            if (isOptional) {
                isChecked = item.isSelected
                holder.bindSelection(item.isSelected)
            }
        }
        // Captures this holder and item, so a user toggle restyles this row and reports this
        // item's cluster and guarantee.
        holder.binding.addGuaranteeSwitchView.setOnCheckedChangeListener { _, checked ->
            GuaranteeViewHolder.notifyChecked(holder, onCheckedChange, item, checked)
        }
    }

    companion object {
        private fun itemCallback(): DiffUtil.ItemCallback<Item> =
            object : ItemDiffCallback<Item>() {

                // Row identity needs both slugs to match, so the same guarantee slug under two
                // different cluster slugs gives two separate rows.
                override fun areItemsTheSame(
                    oldItem: Item,
                    newItem: Item
                ): Boolean {
                    return oldItem.cluster.slug == newItem.cluster.slug && oldItem.guarantee.slug == newItem.guarantee.slug
                }
            }
    }
}
