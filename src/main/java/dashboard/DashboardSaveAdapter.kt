/*
 * Shows each saved quotation as a card in a RecyclerView list, built from a DashboardItem.SaveItem
 * and its SaveSummary. The companion object is the DiffUtil callback, so ListAdapter matches old
 * and new items by summary id. onBindViewHolder fills the card in a fixed order: the price badge,
 * the title and date, the price line (with discount styling), the documents, guarantees and MGM
 * banners, the status and action badges, and finally the click listener. The private helpers work
 * out the price text, which discount expiration is still running, and whether a discount applies.
 */
package dashboard

import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.prima.R
import it.prima.domain.motor.insurance.model.InstallmentConfiguration
import it.prima.feature.dashboard.impl.databinding.ItemDashboardSaveBinding
import it.prima.feature.quotation.motor.save.model.SaveAction
import it.prima.feature.quotation.motor.save.model.SaveStatus
import it.prima.feature.quotation.motor.save.model.SaveSummary
import it.prima.feature.quotation.motor.save.model.TotalPriceAmounts
import it.prima.feature.quotation.motor.save.model.TotalPrices
import java.time.ZonedDateTime

/**
 * onItemClick receives the bound summary together with the label of its action badge, or null when
 * no action badge is shown.
 */
class DashboardSaveAdapter(
    private val onItemClick: (SaveSummary, analyticsLabel: String?) -> Unit
) : ListAdapter<DashboardItem.SaveItem, DashboardSaveAdapter.SaveViewHolder>(DashboardSaveAdapter.Companion) {

    /**
     * Keeps only the view binding, so onBindViewHolder reaches every card view through it.
     */
    class SaveViewHolder(val binding: ItemDashboardSaveBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SaveViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        /**
         * attachToRoot is false because RecyclerView adds the view to the parent on its own.
         */
        val binding = ItemDashboardSaveBinding.inflate(inflater, parent, false)
        return SaveViewHolder(binding)
    }

    /**
     * Each optional view is set to VISIBLE or GONE on both branches because holders are reused.
     * Skipping a branch would leave a badge from the previously bound item on screen.
     */
    override fun onBindViewHolder(holder: SaveViewHolder, position: Int) {
        val item = getItem(position)

        val badgeModel = item.badgeModel
        if (badgeModel != null) {
            holder.binding.priceContainer.setContent {
                AppTheme {
                    SaveItemInfoContent(badgeModel)
                }
            }
            holder.binding.priceContainer.visibility = View.VISIBLE
        } else {
            holder.binding.priceContainer.visibility = View.GONE
        }

        val summary = item.summary
        val iconRes = vehicleTypeIcon(summary.vehicleType)
        holder.binding.title.setLeftDrawable(holder.itemView.context.drawableOf(iconRes))
        holder.binding.subtitle.text = formatDate(summary.effectiveDate)
        val priceLine = formatPriceLine(summary.totalPrices, summary.installmentConfiguration)
        val expirationDate = activeExpirationDate(summary)

        // Discount styling needs both different amounts and an expiration still in the future. If
        // the expiration date has passed, only the plain price line is shown even when the amounts
        // differ.
        if (hasDiscount(priceAmounts(summary.totalPrices)) && expirationDate != null) {
            // Full price struck through, then the price to pay and the discount's expiration in a smaller size
            val full = formatPrice(priceAmounts(summary.totalPrices).fullAmount)
            val expirationText = holder.itemView.context.getString(R.string.dashboard_save_discount_expiration_date, formatDate(expirationDate))
            // The full price comes first, then the price line and the expiration text, separated
            // by single spaces.
            val text = "$full $priceLine $expirationText"
            val spannable: Spannable = SpannableString.valueOf(text)
            val struckPrice = spannable
                .applySpan(
                    TextStyleSpan(
                        context = holder.itemView.context,
                        weight = TextStyleSpan.Weight.REGULAR,
                        colorRes = R.color.neutral75
                    ),
                    full
                )
                .applySpan(StrikethroughSpan(), full)
            // The struck-through result is used as the base, so the strikethrough and the smaller
            // expiration style both end up on one text.
            holder.binding.details.text = struckPrice.applySpan(
                TextStyleSpan(
                    context = holder.itemView.context,
                    size = TextStyleSpan.Size.XS,
                    weight = TextStyleSpan.Weight.REGULAR,
                    colorRes = R.color.neutral75
                ),
                expirationText
            )
        } else {
            holder.binding.details.text = priceLine
        }

        // Documents badge based on required documents (if any)
        val requiredDocuments = summary.actions
            .filterIsInstance<SaveAction.UploadDocuments>()
            .firstOrNull()
            ?.requiredDocuments

        // Only the first UploadDocuments action counts. With no such action, or no profile from
        // it, the documents badge is hidden.
        val profile = requiredDocuments?.toDocumentProfile()

        if (profile != null) {
            holder.binding.documentsBadge.visibility = View.VISIBLE

            val labelRes = when (profile) {
                DocumentProfile.MISSING -> R.string.save_required_documents_label_documents_missing
                DocumentProfile.SUBMITTED -> R.string.save_required_documents_label_documents_submitted
                DocumentProfile.APPROVED -> R.string.save_required_documents_label_documents_approved
            }
            val label = holder.itemView.context.getString(labelRes)
            holder.binding.documentsBadge.setBadge(
                BadgeModel(
                    label = label,
                    type = BadgeStyle.AlertOnLight,
                )
            )
        } else {
            holder.binding.documentsBadge.visibility = View.GONE
        }

        val guaranteesCount = summary.guaranteesCount
        // The count picks the plural form and is also passed as the format argument. For example,
        // 3 selects the form for "many" and fills in 3.
        val guaranteesLabel = holder.itemView.context.resources.getQuantityString(
            R.plurals.badge_guarantees_count,
            guaranteesCount,
            guaranteesCount
        )
        holder.binding.guaranteesBadge.setBadge(
            BadgeModel(
                label = guaranteesLabel,
                type = BadgeStyle.NeutralOnLight,
            )
        )

        // MGM / secretString logic
        val mgmDiscountIncluded = item.summary.mgmDiscountIncluded
        val providedDiscount = item.summary.providedDiscounts.findMgm()
        val mgmAmount = providedDiscount?.amount
        val secretString = item.secret

        // An included MGM discount takes priority. The banner is shown only when both an MGM
        // amount and a secret exist; otherwise the container is hidden.
        when {
            mgmDiscountIncluded -> {
                holder.binding.mgmContainer.setContent {
                    MgmDiscountIncludedContent()
                }
                holder.binding.mgmContainer.visibility = View.VISIBLE
            }

            mgmAmount != null && secretString != null -> {
                holder.binding.mgmContainer.setContent {
                    AppTheme {
                        MgmDiscountBanner(formatAmount(mgmAmount), secretString)
                    }
                }
                holder.binding.mgmContainer.visibility = View.VISIBLE
            }

            else -> {
                holder.binding.mgmContainer.visibility = View.GONE
            }
        }

        // The status badge appears only for a Purchasable save that has requested a bank transfer;
        // every other status hides it.
        holder.binding.statusBadge.visibility = when (val status = summary.status) {
            is SaveStatus.Purchasable -> if (status.hasRequestedBankTransfer) View.VISIBLE else View.GONE
            else -> View.GONE
        }

        val actionBadge = summary.status.toBadgeModel(holder.itemView.context)
        if (actionBadge != null) {
            holder.binding.actionBadge.setBadge(actionBadge)
            holder.binding.actionBadge.visibility = View.VISIBLE
        } else {
            holder.binding.actionBadge.visibility = View.GONE
        }
        // Taken from the action badge, so it is null whenever that badge is hidden.
        val analyticsLabel = actionBadge?.label
        // The listener is replaced on every bind so that it captures this item's summary, not a
        // recycled one.
        holder.itemView.setOnClickListener { onItemClick(summary, analyticsLabel) }
    }

    /**
     * Builds the text as the amount to pay, a slash, and the installment period label, with a
     * space on each side of the slash.
     */
    private fun formatPriceLine(
        totalPrices: TotalPrices,
        installmentConfiguration: InstallmentConfiguration
    ): String {
        val toBePaid = formatPrice(priceAmounts(totalPrices).amountToBePaid)
        val period = installmentConfiguration.labels.period

        return "$toBePaid / $period"
    }

    /**
     * The list holds at most one date. Dates not after the current time are dropped, so the result
     * is either the still-running expiration or null. It is checked only at bind time, so an
     * expiry is reflected only after the card is rebound.
     */
    private fun activeExpirationDate(summary: SaveSummary): ZonedDateTime? =
        listOfNotNull(summary.earlyDiscountExpirationDate)
            .filter { it.isAfter(ZonedDateTime.now()) }
            .minOrNull()

    /**
     * A discount means the amount to pay differs from the full amount, compared with equals.
     */
    private fun hasDiscount(totalPrices: TotalPriceAmounts): Boolean =
        totalPrices.amountToBePaid != totalPrices.fullAmount

    /**
     * Passed to the ListAdapter constructor as the item callback.
     */
    companion object : DiffUtil.ItemCallback<DashboardItem.SaveItem>() {
        override fun areItemsTheSame(oldItem: DashboardItem.SaveItem, newItem: DashboardItem.SaveItem): Boolean {
            // Items with the same summary id count as the same card, so only their contents are
            // compared.
            return oldItem.summary.id == newItem.summary.id
        }

        override fun areContentsTheSame(oldItem: DashboardItem.SaveItem, newItem: DashboardItem.SaveItem): Boolean {
            // Whole-item equality, so any change in the summary, badge or secret makes the card
            // rebind.
            return oldItem == newItem
        }
    }
}
