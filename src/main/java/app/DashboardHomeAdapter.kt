/*
 * Shows a list of home products as cards, where each product is either an insurance or a saved
 * quote, and also supplies titles for the dashboard tabs. getItemViewType maps the product subtype
 * to view type 0 or 1, and onCreateViewHolder inflates the matching holder. onBindViewHolder then
 * casts the product back to that subtype and fills the card. Click listeners set during binding
 * are cleared in onViewRecycled through each holder's onRecycled. The diff callback matches rows
 * by product identifier, and getTabTitle builds a label from the same item.
 */
package app

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import it.prima.R
import it.prima.feature.dashboard.DashboardTabLayout
import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.home.HomeInsuranceStatus
import it.prima.feature.quotation.home.save.HomeSave
import it.prima.feature.quotation.home.save.HomeSaveStatus
import java.math.BigDecimal

/**
 * The three callbacks are invoked from the cards' buttons and the other-users container. The
 * constructor context is used only to resolve the product display name in getTabTitle.
 */
class DashboardHomeAdapter(
    private val context: Context,
    private val onInsuranceClick: (HomeInsurance) -> Unit,
    private val onSaveClick: (HomeSave) -> Unit,
    private val onOtherUsersClick: () -> Unit
) : BaseListAdapter<DashboardHomeAdapter.Item, DashboardHomeAdapter.HomeViewHolder>(diffCallback),
    DashboardTabLayout.TabTitleProvider
{

    // Each subclass owns a layout binding. onRecycled removes the listeners bound in
    // onBindViewHolder, so a pooled view no longer holds lambdas that capture the item it showed
    // before.
    sealed class HomeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun onRecycled()

        /**
         * The private constructor makes creation go through the companion factory. The factory
         * inflates with attachToRoot set to false, because RecyclerView attaches the view itself.
         */
        class SaveHolder private constructor(val binding: ItemDashboardHomeSaveBinding) : HomeViewHolder(binding.root) {

            override fun onRecycled() {
                binding.button.setOnClickListener(null)
                binding.otherUsers.container.setOnClickListener(null)
            }

            companion object {
                fun createSaveViewHolder(parent: ViewGroup) = SaveHolder(
                    ItemDashboardHomeSaveBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }

        class InsuranceHolder private constructor(val binding: ItemDashboardHomeInsuranceBinding) : HomeViewHolder(binding.root) {

            override fun onRecycled() {
                binding.button.setOnClickListener(null)
                binding.otherUsers.container.setOnClickListener(null)
            }

            companion object {
                fun createInsuranceViewHolder(parent: ViewGroup) = InsuranceHolder(
                    ItemDashboardHomeInsuranceBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }

    // As a data class, it compares both fields in equals. A change to the other-users flag
    // therefore makes an otherwise identical item unequal.
    data class Item(
        val dashboardHomeProduct: DashboardHomeProduct,
        val otherUsersWithSameContractorInsurancesVisible: Boolean
    )

    // These numbers must match getItemViewType: 0 for an insurance and 1 for a save. Any other
    // value throws.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeViewHolder {
        return when (viewType) {
            0 -> HomeViewHolder.InsuranceHolder.createInsuranceViewHolder(parent)
            1 -> HomeViewHolder.SaveHolder.createSaveViewHolder(parent)
            else -> throw IllegalArgumentException("Unknown viewType: $viewType")
        }
    }

    // The casts hold only because the holder type was chosen by getItemViewType from the same
    // item's product subtype. If that mapping and onCreateViewHolder ever disagree, binding throws
    // ClassCastException.
    override fun onBindViewHolder(holder: HomeViewHolder, position: Int) {
        val item = getItem(position)
        val dashboardHomeProduct = item.dashboardHomeProduct
        val otherUsersWithSameContractorInsurancesVisible = item.otherUsersWithSameContractorInsurancesVisible

        when (holder) {
            is HomeViewHolder.InsuranceHolder -> bindInsurance(
                holder,
                dashboardHomeProduct as DashboardHomeProduct.Insurance,
                otherUsersWithSameContractorInsurancesVisible
            )
            is HomeViewHolder.SaveHolder -> bindSave(
                holder,
                dashboardHomeProduct as DashboardHomeProduct.Save,
                otherUsersWithSameContractorInsurancesVisible
            )
        }
    }

    private fun bindInsurance(
        holder: HomeViewHolder.InsuranceHolder,
        product: DashboardHomeProduct.Insurance,
        otherUsersVisible: Boolean
    ) {
        val insurance = product.insurance

        with(holder.binding) {
            // Only an Issued insurance shows its effective date. Every other status falls through
            // to the expiration date.
            if (insurance.status == HomeInsuranceStatus.Issued) {
                label.setText(R.string.label_effective_date)
                value.text = insurance.effectiveDate.toDisplayDate()
            } else {
                label.setText(R.string.label_expiration_date)
                value.text = insurance.expirationDate.toDisplayDate()
            }
            // When no badge exists for the status, the badge is hidden explicitly. Otherwise a
            // reused view would keep showing the badge of its previous item.
            InsuranceStatusBadge.of(insurance.status, root.context)?.let {
                badge.setBadge(it)
                badge.isVisible = true
            } ?: run { badge.isVisible = false }
            button.setOnClickListener { onInsuranceClick(insurance) }
            otherUsers.container.isVisible = otherUsersVisible
            otherUsers.container.setOnClickListener { onOtherUsersClick() }
        }
    }

    private fun bindSave(holder: HomeViewHolder.SaveHolder, product: DashboardHomeProduct.Save, otherUsersVisible: Boolean) {
        val save = product.save

        with(holder.binding) {
            value.text = save.creationDate.toDisplayDate()
            // The price text joins up to three parts with spaces. Example: fullPrice 350, price
            // 300 and the discount flag set give "<350 string> <300 string> <discount note>". With
            // equal prices and no discount, only the price string remains.
            val fullAnnualPrice: BigDecimal = save.selection.price
            val fullAnnualFullPrice: BigDecimal = save.selection.fullPrice
            val customersDiscountIncluded: Boolean = save.selection.isCustomersDiscountIncluded
            val fullAnnualPriceString = fullAnnualFullPrice.toDisplayPrice()
            val annualPriceString = fullAnnualPrice.toDisplayPrice()
            val customersDiscountIncludedString =
                holder.itemView.context.getString(R.string.home_customers_discount_included)
            val annualPriceFormatted: Spannable = SpannableString.valueOf(
                listOfNotNull(
                    if (fullAnnualFullPrice != fullAnnualPrice) fullAnnualPriceString else null,
                    annualPriceString,
                    if (customersDiscountIncluded) customersDiscountIncludedString else null
                ).joinToString(" ")
            )
            // The full price is only shown, struck through, when it differs from the price
            if (fullAnnualFullPrice != fullAnnualPrice) {
                // This styling is applied only in the case where the full price was added to the
                // text. It renders the full price in regular grey and strikes it through, so the
                // actual price stands out.
                annualPriceFormatted
                    .withSpan(
                        TypographySpan(
                            holder.itemView.context,
                            weight = TypographySpan.Weight.REGULAR,
                            color = R.color.neutral75
                        ),
                        fullAnnualPriceString
                    )
                    .withSpan(StrikethroughSpan(), fullAnnualPriceString)
            }
            // This styles the discount note in extra-small regular grey. It runs whether or not
            // the note was included in the text.
            annualPriceFormatted.withSpan(
                TypographySpan(
                    holder.itemView.context,
                    TypographySpan.Size.XS,
                    TypographySpan.Weight.REGULAR,
                    R.color.neutral75
                ),
                customersDiscountIncludedString
            )
            price.text = annualPriceFormatted

            val status: HomeSaveStatus = save.status
            // Same show-or-hide pattern as the insurance badge, so stale badges don't survive view
            // reuse.
            SaveStatusBadge.of(status, holder.itemView.context)?.let {
                badge.setBadge(it)
                badge.isVisible = true
            } ?: run { badge.isVisible = false }
            button.setOnClickListener { onSaveClick(save) }
            otherUsers.container.isVisible = otherUsersVisible
            otherUsers.container.setOnClickListener { onOtherUsersClick() }
        }
    }

    // The base class runs first, and then the holder drops the click listeners set in
    // bindInsurance or bindSave.
    override fun onViewRecycled(holder: HomeViewHolder) {
        super.onViewRecycled(holder)
        holder.onRecycled()
    }

    // The when needs no else because Insurance and Save are the only product subtypes it must
    // handle. The returned numbers are the ones onCreateViewHolder switches on.
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position).dashboardHomeProduct) {
            is DashboardHomeProduct.Insurance -> 0
            is DashboardHomeProduct.Save -> 1
        }
    }

    // The result is "<type display name> - <identifier value>". For example, a type named Home
    // with identifier 42 gives "Home - 42".
    override fun getTabTitle(position: Int): String {
        val product = getItem(position).dashboardHomeProduct
        return product.productType().displayName(context) + " - " + product.identifier().value
    }

    companion object {

        /**
         * Rows count as the same item when their product identifiers are equal. A product whose
         * other fields change is then updated in place rather than removed and re-inserted.
         */
        private val diffCallback = object : ItemDiffCallback<Item>() {

            override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
                return oldItem.dashboardHomeProduct.identifier() == newItem.dashboardHomeProduct.identifier()
            }
        }
    }
}
