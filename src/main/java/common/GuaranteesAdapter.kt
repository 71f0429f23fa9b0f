/*
 * RecyclerView adapter for the guarantees selection. The caller submits a list of Item rows to the
 * public differ, which diffs it and pushes the changes to this adapter. Each row's class picks its
 * layout, which doubles as the view type. Binding fills the views by id and routes clicks back
 * through the four constructor callbacks.
 */
package common

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import it.prima.R
import it.prima.domain.motor.insurance.model.InstallmentConfiguration
import it.prima.domain.motor.quotation.model.QuoteGuaranteePrices
import it.prima.feature.quotation.motor.guarantees.GuaranteeItem
import it.prima.feature.quotation.motor.guarantees.InstallmentConfigurationItem
import it.prima.feature.quotation.motor.guarantees.IssuingCompanyItem
import it.prima.feature.quotation.motor.guarantees.Item
import it.prima.feature.quotation.motor.guarantees.MessagesItem

/**
 * The rows of the guarantees selection: its messages, the installment switch, the issuing company and
 * the guarantees, each with its price and whether it is chosen. The lists are short, so they are
 * compared on the main thread.
 */
class GuaranteesAdapter(
    private val onInstallmentConfigurationSelected: (InstallmentConfiguration) -> Unit,
    private val onGuaranteeClicked: (GuaranteeItem) -> Unit,
    private val onIssuingCompanyInfoClicked: () -> Unit,
    private val onMessagesClicked: () -> Unit,
) : RecyclerView.Adapter<GuaranteesAdapter.Holder>() {

    /**
     * Holds the list shown; callers replace it with differ.submitList, and
     * AdapterListUpdateCallback turns the computed inserts, removals, moves and changes into this
     * adapter's notify calls.
     */
    val differ = AsyncListDiffer(
        AdapterListUpdateCallback(this),
        AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<Item>() {
            // Guarantees are matched by slug, so a changed price or selection animates as an
            // update in place. Any other row matches any row of the same class, as there is one of
            // each.
            override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean = when {
                oldItem is GuaranteeItem && newItem is GuaranteeItem -> oldItem.guaranteeSlug == newItem.guaranteeSlug
                else -> oldItem::class == newItem::class
            }

            // Content changes are detected with equals, so a row rebinds only when its item
            // differs.
            override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem == newItem
        }).setBackgroundThreadExecutor { it.run() }.build()
    )

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = differ.currentList.size

    /**
     * The layout id is the view type, so onCreateViewHolder can inflate it with no lookup.
     */
    override fun getItemViewType(position: Int): Int = when (differ.currentList[position]) {
        is MessagesItem -> R.layout.item_guarantees_messages
        is InstallmentConfigurationItem -> R.layout.item_guarantees_installments
        is IssuingCompanyItem -> R.layout.item_guarantees_issuing_company
        is GuaranteeItem -> R.layout.item_guarantees_guarantee
    }

    /**
     * attachToRoot is false because RecyclerView adds the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Holder keeps no view references, so each bind looks its views up again; requireViewById
        // throws if the layout lacks the id.
        val view = holder.itemView
        when (val item = differ.currentList[position]) {
            is MessagesItem -> {
                // Each message is its title and body on separate lines, with a missing one
                // skipped; messages are split by a blank line. For example, (T, b) and (null, c)
                // give "T\nb\n\nc".
                view.requireViewById<TextView>(R.id.guaranteesMessages).text =
                    item.messages.joinToString("\n\n") { listOfNotNull(it.title, it.body).joinToString("\n") }
                view.setOnClickListener { onMessagesClicked() }
            }
            is InstallmentConfigurationItem -> {
                val container = view.requireViewById<LinearLayout>(R.id.guaranteesInstallments)
                // A recycled row still holds the buttons of its last bind; clearing first stops
                // them piling up.
                container.removeAllViews()
                // Width 0 with weight 1 gives every button an equal share of the row.
                item.viewState.installmentConfigurations.forEach { configuration ->
                    container.addView(Button(view.context).apply {
                        text = configuration.labels.name
                        isSelected = configuration.slug == item.viewState.selectedInstallmentSlug
                        setOnClickListener { onInstallmentConfigurationSelected(configuration) }
                    }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                }
            }
            is IssuingCompanyItem -> {
                view.requireViewById<TextView>(R.id.guaranteesIssuingCompanyName).text = item.issuingCompany.name
                view.requireViewById<View>(R.id.guaranteesIssuingCompanyInfo).apply {
                    // GONE rather than INVISIBLE, so the hidden button leaves no gap.
                    visibility = if (item.isButtonVisible) View.VISIBLE else View.GONE
                    setOnClickListener { onIssuingCompanyInfoClicked() }
                }
            }
            is GuaranteeItem -> {
                view.requireViewById<TextView>(R.id.guaranteeName).apply {
                    text = item.guaranteeDisplayValue
                    // Style is set on every bind because recycled rows keep the last one; a null
                    // typeface takes the default in that style.
                    setTypeface(null, if (item.selected) Typeface.BOLD else Typeface.NORMAL)
                }
                // Coverage and AdjustmentCoverage show their amounts, CoverageAndAdjustment shows
                // only its coverage part; with no price block, the text is cleared.
                view.requireViewById<TextView>(R.id.guaranteePrice).text = when (val prices = item.priceBlock?.installmentPrices) {
                    is QuoteGuaranteePrices.Coverage -> prices.amounts.presentation.toCurrencyString()
                    is QuoteGuaranteePrices.CoverageAndAdjustment -> prices.coverage.presentation.toCurrencyString()
                    is QuoteGuaranteePrices.AdjustmentCoverage -> prices.amounts.presentation.toCurrencyString()
                    null -> null
                }
                view.requireViewById<TextView>(R.id.guaranteeState).setText(
                    if (item.selected) R.string.guarantee_selection_included else R.string.guarantee_selection_not_included
                )
                // The whole item goes back, so the listener sees its slug and current selection.
                view.setOnClickListener { onGuaranteeClicked(item) }
            }
        }
    }
}
