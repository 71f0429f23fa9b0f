/*
 * Shows one guarantee of a quote in a bottom sheet and toggles it in or out of the selected price.
 * show() looks the slug up in the selected price's configurations, keeps the slug and the
 * QuotePriceConfiguration in two fields, fills the texts and the button, then expands the sheet.
 * The companion exposes the private click handler as a static method. That handler reads the two
 * fields, builds the changed configuration, hides the sheet, clears the fields and hands the
 * result to every listener. A click before any show(), or after the fields are cleared, does
 * nothing.
 */
package it.prima.feature.quotation.motor.guarantees.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import common.defaultOptionsFor
import common.guaranteeConfigurations
import common.priceBlockFor
import common.selectGuarantee
import common.toCurrencyString
import common.unselectGuarantee
import it.prima.R
import it.prima.domain.motor.quotation.model.QuoteGuaranteePrices
import it.prima.domain.motor.quotation.model.QuoteGuaranteeSlug
import it.prima.domain.motor.quotation.model.QuotePriceConfiguration
import it.prima.ui.bottomsheet.BottomSheetLayout
import o.GuaranteeSelectionClickListener
import shared.AnalyticsTracker

/**
 * The sheet of one guarantee of the selection: its name, description and price, and the button that
 * adds it to the chosen guarantees or takes it out (a mandatory one stays); the new price
 * configuration goes to the listeners.
 */
class QuoteGuaranteeSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BottomSheetLayout(context, attrs, defStyleAttr) {

    interface Listener {
        fun onPriceConfigurationChanged(configuration: QuotePriceConfiguration)
        fun onError(throwable: Throwable)
    }

    /**
     * Public and unguarded: a listener added twice is called twice, and each one gets both errors
     * and changes.
     */
    val listeners = mutableListOf<Listener>()

    /**
     * Stays null until setTracker is called; until then taps are simply not tracked.
     */
    private var tracker: AnalyticsTracker? = null
    private var guarantee: QuoteGuaranteeSlug? = null
    private var priceConfiguration: QuotePriceConfiguration? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_quote_guarantee_selection, this)
        requireViewById<Button>(R.id.guaranteeSelectionButton).setOnClickListener(GuaranteeSelectionClickListener(this))
    }

    fun setTracker(tracker: AnalyticsTracker) {
        this.tracker = tracker
    }

    fun show(guarantee: QuoteGuaranteeSlug, priceConfiguration: QuotePriceConfiguration) {
        val price = priceConfiguration.selectedPrice()
        val configuration = price.guaranteeConfigurations().firstOrNull { it.slug == guarantee }
            ?: return listeners.forEach { it.onError(IllegalStateException("The selected price has no guarantee ${guarantee.value}")) }
        // Stored only after the lookup succeeds, so a failed show() keeps the previous guarantee
        // and configuration.
        this.guarantee = guarantee
        this.priceConfiguration = priceConfiguration
        val selected = guarantee in price.selectedGuarantees
        // A selected guarantee is priced with the options already chosen, an unselected one with
        // its default options; a null price block leaves prices null.
        val prices = price.priceBlockFor(guarantee, price.selectedGuarantees[guarantee] ?: price.defaultOptionsFor(guarantee))?.installmentPrices
        requireViewById<TextView>(R.id.guaranteeSelectionTitle).text = configuration.label
        requireViewById<TextView>(R.id.guaranteeSelectionDescription).text = configuration.description.detail
        requireViewById<TextView>(R.id.guaranteeSelectionPrice).text = when (prices) {
            is QuoteGuaranteePrices.Coverage -> prices.amounts.presentation.toCurrencyString()
            is QuoteGuaranteePrices.CoverageAndAdjustment -> prices.coverage.presentation.toCurrencyString()
            is QuoteGuaranteePrices.AdjustmentCoverage -> prices.amounts.presentation.toCurrencyString()
            // No price block, so the price text is cleared.
            null -> null
        }
        requireViewById<Button>(R.id.guaranteeSelectionButton).apply {
            setText(if (selected) R.string.guarantee_selection_remove else R.string.guarantee_selection_add)
            // A main guarantee can't be added or removed from here.
            isEnabled = !configuration.isMain
        }
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun onSheetHidden() {
        guarantee = null
        priceConfiguration = null
        reset()
    }

    private fun onGuaranteeClicked() {
        val slug = guarantee ?: return
        val configuration = priceConfiguration ?: return
        val selected = slug in configuration.selectedPrice().selectedGuarantees
        // Tracks the state after the tap: tapping a selected guarantee sends selected=false and
        // then calls unselectGuarantee.
        tracker?.track("tap_guarantee_selection", "guarantee" to slug.value, "selected" to !selected)
        val changed = if (selected) configuration.unselectGuarantee(slug) else configuration.selectGuarantee(slug)
        // The sheet is hidden and the fields cleared before the listeners run, so a listener that
        // calls show() again isn't undone.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        onSheetHidden()
        listeners.forEach { it.onPriceConfigurationChanged(changed) }
    }

    companion object {
        @JvmStatic
        fun onGuaranteeClicked(view: QuoteGuaranteeSelectionView) = view.onGuaranteeClicked()
    }
}
