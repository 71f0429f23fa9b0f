/*
 * Binds package items to card rows in a RecyclerView list, each sized to a supplied page width,
 * and reports card clicks through the onPackageClick callback. Binding fills the icon, action
 * icon, title, yearly price, optional tag badge, guarantees badge and description from the item's
 * UiPackage. Rows are inflated through ItemFactory, and onActivityResized clears the click
 * listener that binding set.
 */
package o

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import it.prima.R
import it.prima.feature.quotation.home.quote.HomeQuotePackage
import it.prima.ui.badge.BadgeView

internal class MultiPackageGroupPackageAdapter(
    private val onPackageClick: (UiPackage) -> Unit
) : SessionReplayProcessorlifecycleObserver1(diffCallback) {

    companion object {
        // Two items are the same package when their slugs match.
        private val diffCallback = object : DefaultItemCallback<Item>() {
            override fun extraCallback(oldItem: Item, newItem: Item): Boolean {
                return oldItem.uiPackage.slug == newItem.uiPackage.slug
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(ItemFactory.createViewHolder(inflater, parent))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        // The entry at this position must be an Item, otherwise the cast throws
        // ClassCastException.
        val item = ICustomTabsCallback(position) as Item
        val onClick = onPackageClick
        val uiPackage = item.uiPackage
        // Width comes from the item rather than the layout, so a pageWidth of 800 makes the card
        // 800 pixels wide.
        viewHolder.binding.card.updateLayoutParams<ViewGroup.LayoutParams> {
            this.width = item.pageWidth
        }
        // The listener captures this bind's package, so rebinding the holder replaces it with the
        // new one.
        viewHolder.binding.card.setOnClickListener { onClick(uiPackage) }
        viewHolder.binding.card.isSelected = uiPackage.isSelected
        viewHolder.binding.icon.setImageDrawable(ITrustedWebActivityCallback.ec_(viewHolder.context, ResourceLookup.identifierOf(viewHolder.context, uiPackage.slug.value, "ic_home_package_")))
        // Selected packages show an edit icon and unselected ones an add icon.
        val id = if (uiPackage.isSelected) R.drawable.ic_edit_circle_24dp else R.drawable.ic_add_circle_24dp
        val imageView: ImageView = viewHolder.binding.actionIcon
        imageView.setImageDrawable(
            ITrustedWebActivityCallback.ec_(viewHolder.context, id)
        )
        viewHolder.binding.title.setText(uiPackage.name)
        val textView: TextView = viewHolder.binding.price
        val formattedPrice = PriceFormatter.format(uiPackage.price)
        val suffix = viewHolder.context.getString(R.string.suffix_price_yearly)
        // The text is the formatted price, a space, then the yearly suffix, and the suffix string
        // is passed to SpanUtils.setSpan with an extra-small regular TypographySpan.
        val spannableString: Spannable = SpannableString.valueOf(formattedPrice + " " + suffix)
        textView.setText(SpanUtils.setSpan(spannableString, TypographySpan(viewHolder.context, TypographySpan.Size.XS, TypographySpan.Weight.REGULAR), suffix))
        val tag = uiPackage.tag
        val badgeView: BadgeView = viewHolder.binding.tagBadge
        // 0 is View.VISIBLE and 8 is View.GONE, so without a tag the badge takes no space.
        badgeView.visibility = if (tag != null) 0 else 8

        tag?.let {
            val tagBadge = viewHolder.binding.tagBadge

            // As an expression this when must cover every Tag value, so a new tag needs its own
            // string branch here.
            val textRes = when (it) {
                HomeQuotePackage.Tag.CHEAPEST -> R.string.home_quote_package_tag_cheapest
                HomeQuotePackage.Tag.BEST_SELLING -> R.string.home_quote_package_tag_best_selling
                HomeQuotePackage.Tag.MOST_COMPLETE -> R.string.home_quote_package_tag_most_complete
            }
            tagBadge.setBadge(Badge(viewHolder.context.getString(textRes), BadgeStyle.BrandOnLight))
        }
        val guaranteesCount = uiPackage.guaranteesCount
        val guaranteesBadge = viewHolder.binding.guaranteesBadge
        // The count both picks the plural form and fills the format argument, so 1 gives the
        // singular text and 5 gives the plural with 5.
        val quantityString = viewHolder.context.resources.getQuantityString(R.plurals.badge_guarantees_count, guaranteesCount, guaranteesCount)
        val badgeStyle = BadgeStyle.NeutralOnLight
        guaranteesBadge.setBadge(Badge(quantityString, badgeStyle))
        viewHolder.binding.description.setText(uiPackage.description)
    }

    /**
     * Removing the listener drops the lambda holding this row's package and callback.
     */
    override fun onActivityResized(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as ViewHolder
        super.onActivityResized(viewHolder)
        viewHolder.binding.card.setOnClickListener(null as View.OnClickListener?)
    }

    data class Item(
        val pageWidth: Int,
        val uiPackage: UiPackage
    )

    class ViewHolder(
        val binding: ItemMultiPackageGroupPackageBinding
    ) : RecyclerView.ViewHolder(binding.card) {
        /**
         * Cached once from the item view, so binding can reuse it for resources and drawables.
         */
        val context: Context = itemView.context
    }
}
