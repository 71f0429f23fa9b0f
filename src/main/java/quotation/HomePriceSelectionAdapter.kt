/*
 * Turns a list of PriceSelection.Item values into RecyclerView rows of three kinds: section
 * titles, single packages and package groups. extraCallback maps each item to a view type code,
 * aSK_ inflates the matching binding into a Holder subtype for that code, and onActivityLayout
 * fills that holder from the item at the position. Clicks on a package card, or inside a group, go
 * to the onPackageClick callback given to the constructor. The companion's diffCallback, passed to
 * the base class, decides which old and new items count as the same row.
 */
package quotation

import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.prima.R
import it.prima.feature.quotation.home.guarantees.MultiPackageGroupView
import o.ITrustedWebActivityCallback
import o.SessionReplayProcessorlifecycleObserver1

class HomePriceSelectionAdapter(
    private val onPackageClick: (HomePackage) -> Unit
) : SessionReplayProcessorlifecycleObserver1<PriceSelection.Item, HomePriceSelectionAdapter.Holder>(diffCallback) {

    /**
     * Codes must match those from extraCallback: 0 gives a title row, 1 a package card, 2 a
     * package group.
     */
    override fun aSK_(parent: ViewGroup, viewType: Int): Holder {
        if (viewType != 0) {
            if (viewType != 1) {
                if (viewType == 2) {
                    val inflater = LayoutInflater.from(parent.context)
                    return Holder.PackageGroupHolder(ItemHomePriceSelectionPackageGroupBinding.inflate(inflater, parent, false))
                }
                // Reached only for codes other than 0, 1 and 2.
                throw IllegalArgumentException("Unknown view type $viewType")
            }
            val inflater = LayoutInflater.from(parent.context)
            return Holder.PackageHolder(ItemHomePriceSelectionPackageBinding.inflate(inflater, parent, false))
        }
        val inflater = LayoutInflater.from(parent.context)
        return Holder.SectionHolder(ItemHomePriceSelectionSectionTitleBinding.inflate(inflater, parent, false))
    }

    /**
     * The holder subtype picks the branch, and the item is cast to the matching kind; this holds
     * only while aSK_ and extraCallback use the same codes, otherwise the cast throws
     * ClassCastException.
     */
    override fun onActivityLayout(holder: Holder, position: Int) {
        val item = ICustomTabsCallback(position)
        if (holder is Holder.SectionHolder) {
            holder.binding.title.text = (item as PriceSelection.Item.SectionTitleItem).title
            return
        }
        if (holder is Holder.PackageHolder) {
            val packageItem = item as PriceSelection.Item.PackageItem
            val onPackageClick = this.onPackageClick
            holder.binding.card.isSelected = packageItem.homePackage.isSelected
            // The listener is set again on every bind, so a recycled card reports the package of
            // its current item.
            holder.binding.card.setOnClickListener { onPackageClick(packageItem.homePackage) }
            holder.binding.name.text = packageItem.homePackage.name
            val price = packageItem.homePackage.price
            val hasBadge = packageItem.homePackage.hasBadge
            // The badge replaces the price when it is shown
            holder.binding.badge.visibility = if (hasBadge) View.VISIBLE else View.GONE
            holder.binding.price.visibility = if (hasBadge) View.GONE else View.VISIBLE
            // The suffix is appended after the formatted price with one space, and the same suffix
            // string is passed with the span to TextSpans.withSpan.
            val string = holder.itemView.context.getString(R.string.suffix_price_yearly)
            val priceView = holder.binding.price
            val formattedPrice = PriceFormatter.format(price)
            val spannable: Spannable = SpannableString.valueOf("$formattedPrice $string")
            val context = holder.itemView.context
            priceView.text = TextSpans.withSpan(
                spannable,
                TypographySpan(context, TypographySpan.Size.XS, TypographySpan.Weight.REGULAR),
                string
            )
            val isSelected = packageItem.homePackage.isSelected
            // The badge takes precedence over selection: a selected package with a badge shows the
            // help icon, a selected one without a badge shows the edit icon, and any other shows
            // the add icon.
            val iconRes = if (packageItem.homePackage.hasBadge) R.drawable.ic_help_brandalt_24dp else if (isSelected) R.drawable.ic_edit_circle_24dp else R.drawable.ic_add_circle_24dp
            holder.binding.actionIcon.setImageDrawable(ITrustedWebActivityCallback.ec_(holder.itemView.context, iconRes))
            val slug = packageItem.homePackage.slug
            val iconContext = holder.itemView.context
            val lookupContext = holder.itemView.context
            // The package icon is looked up by name from the package slug
            val packageIconRes = ResourceIds.drawableId(lookupContext, slug, "ic_home_package_")
            val drawable = ITrustedWebActivityCallback.ec_(iconContext, packageIconRes)
            holder.binding.packageIcon.setImageDrawable(drawable)
            return
        }
        if (holder is Holder.PackageGroupHolder) {
            val groupItem = item as PriceSelection.Item.PackageGroupItem
            val onPackageClick = this.onPackageClick
            val multiPackageGroupView = holder.binding.packageGroup
            // A new model is built on each bind from the group's packages and the same click
            // callback.
            multiPackageGroupView.model = MultiPackageGroupView.Model(groupItem.packages, onPackageClick)
            // The layout is chosen from the view's width as read at bind time.
            multiPackageGroupView.render(MultiPackageGroupView.layoutFor(multiPackageGroupView.width))
        }
    }

    /**
     * Each item kind maps to one view type code, and these codes must stay in step with aSK_.
     */
    override fun extraCallback(position: Int): Int {
        return when (ICustomTabsCallback(position)) {
            is PriceSelection.Item.SectionTitleItem -> 0
            is PriceSelection.Item.PackageItem -> 1
            is PriceSelection.Item.PackageGroupItem -> 2
        }
    }

    /**
     * Each holder passes a view from its binding as the row's root view: the package group view,
     * the card or the title.
     */
    sealed class Holder(view: View) : RecyclerView.ViewHolder(view) {

        class PackageGroupHolder(val binding: ItemHomePriceSelectionPackageGroupBinding) : Holder(binding.packageGroup)

        class PackageHolder(val binding: ItemHomePriceSelectionPackageBinding) : Holder(binding.card)

        class SectionHolder(val binding: ItemHomePriceSelectionSectionTitleBinding) : Holder(binding.title)
    }

    companion object {
        // Items are the same when they are of one kind and share the package slug or the group id
        private val diffCallback = object : BaseDiffCallback<PriceSelection.Item>() {
            override fun areItemsTheSame(oldItem: PriceSelection.Item, newItem: PriceSelection.Item): Boolean {
                // Checking the class first means the casts below cannot fail.
                if (oldItem.javaClass != newItem.javaClass) {
                    return false
                }
                return when (oldItem) {
                    is PriceSelection.Item.PackageItem ->
                        oldItem.homePackage.slug == (newItem as PriceSelection.Item.PackageItem).homePackage.slug
                    is PriceSelection.Item.PackageGroupItem ->
                        oldItem.id == (newItem as PriceSelection.Item.PackageGroupItem).id
                    is PriceSelection.Item.SectionTitleItem -> oldItem == newItem
                }
            }
        }
    }
}
