/*
 * Shows a list of HomeGuarantee items in a RecyclerView. Each row gets an icon looked up from the
 * item's slug and the item's label, and taps go to the callback passed to the constructor.
 * Submitted lists are diffed with guaranteeDiffCallback, which matches rows by slug and rebinds a
 * row only when its old and new items are not equal.
 */
package app

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.prima.feature.guarantee.impl.databinding.ItemHomeGuaranteeContentBinding
import androidx.appcompat.content.res.AppCompatResources
import it.prima.feature.guarantee.GuaranteeResources
import it.prima.feature.quotation.home.save.HomeGuarantee

class HomeGuaranteeAdapter (
    private val onGuaranteeClick: (HomeGuarantee) -> Unit
) : ListAdapter<HomeGuarantee, HomeGuaranteeAdapter.GuaranteeViewHolder>(guaranteeDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuaranteeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = ItemHomeGuaranteeContentBinding.inflate(inflater, parent, false)
        return GuaranteeViewHolder(binding)
    }
    override fun onBindViewHolder(holder: GuaranteeViewHolder, position: Int) {
        val guarantee = getItem(position)
        // The listener is set again on every bind, so a recycled row reports the item now at its
        // position and not one it showed earlier.
        holder.binding.root.setOnClickListener {
            onGuaranteeClick(guarantee)
        }
        // When homeIconRes returns null for a slug, null is passed on and the icon is cleared, so
        // a recycled row does not keep its previous icon.
        holder.binding.guaranteeIcon.setImageDrawable(
            GuaranteeResources.homeIconRes(guarantee.slug)?.let { AppCompatResources.getDrawable(holder.binding.root.context, it) }
        )
        holder.binding.guaranteeLabel.text = guarantee.label
    }

    class GuaranteeViewHolder(
        val binding: ItemHomeGuaranteeContentBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        val guaranteeDiffCallback = object : DiffUtil.ItemCallback<HomeGuarantee>() {
            override fun areItemsTheSame(
                o1: HomeGuarantee, o2: HomeGuarantee
            ): Boolean = o1.slug == o2.slug

            override fun areContentsTheSame(
                o1: HomeGuarantee, o2: HomeGuarantee
            ): Boolean = o1 == o2
        }
    }
}
