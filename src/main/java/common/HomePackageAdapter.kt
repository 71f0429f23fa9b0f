/*
 * Shows the price selection's items in a RecyclerView through three holder kinds, one for each
 * item subtype. The item's subtype picks the view type, the view type picks the holder, and
 * binding casts the holder back on the same subtype, so the three when blocks must stay in step.
 * The click callback passed in reaches every package, whether it stands alone or sits in a group.
 */
package common

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.prima.R
import it.prima.feature.quotation.home.guarantees.MultiPackageGroupView
import o.ItemDiffCallback
import o.PackageAdapter

/**
 * The home price selection's list: each section's title, then its groups, a lone package as a
 * card and a group of packages side by side; a tap on a package reports it.
 */
class HomePackageAdapter(
    private val onPackageClick: (PackageItem) -> Unit,
) : ListAdapter<HomePriceSelectionState.Item, RecyclerView.ViewHolder>(object : ItemDiffCallback<HomePriceSelectionState.Item>() {
    /**
     * Identity for the list diff: sections match by title, lone packages by slug and groups by
     * name, and items of different subtypes never match.
     */
    override fun areItemsTheSame(oldItem: HomePriceSelectionState.Item, newItem: HomePriceSelectionState.Item) = when (oldItem) {
        is HomePriceSelectionState.Item.Section -> newItem is HomePriceSelectionState.Item.Section && oldItem.title == newItem.title
        is HomePriceSelectionState.Item.SinglePackage ->
            newItem is HomePriceSelectionState.Item.SinglePackage && oldItem.item.slug == newItem.item.slug
        is HomePriceSelectionState.Item.PackageGroup -> newItem is HomePriceSelectionState.Item.PackageGroup && oldItem.name == newItem.name
    }
}) {

    private class GroupHolder(val view: MultiPackageGroupView) : RecyclerView.ViewHolder(view)

    private class SectionHolder(val view: TextView) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is HomePriceSelectionState.Item.Section -> SECTION
        is HomePriceSelectionState.Item.SinglePackage -> SINGLE
        is HomePriceSelectionState.Item.PackageGroup -> GROUP
    }

    // Any view type other than SECTION and SINGLE builds a group holder.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        SECTION -> SectionHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_home_section, parent, false) as TextView
        )
        SINGLE -> PackageAdapter.Holder.create(parent)
        else -> GroupHolder(
            MultiPackageGroupView(parent.context).apply {
                // The group view is built in code, so it has no layout params of its own; these
                // make it span the list's width and wrap its height.
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is HomePriceSelectionState.Item.Section -> (holder as SectionHolder).view.text = item.title
            is HomePriceSelectionState.Item.SinglePackage -> (holder as PackageAdapter.Holder).bind(item.item, onPackageClick)
            is HomePriceSelectionState.Item.PackageGroup -> (holder as GroupHolder).view.apply {
                content = MultiPackageGroupView.Content(item.items, onPackageClick)
                // A recycled group view may get content with more or fewer packages, so it is laid
                // out again.
                requestLayout()
            }
        }
    }

    private companion object {
        const val SECTION = 0
        const val SINGLE = 1
        const val GROUP = 2
    }
}
