/*
 * Shows a quote's price row: the current price, a struck-through earlier price, the period suffix,
 * an optional discount line and a proceed button. Callers pass one PriceInfo to bind, which fills
 * every part in turn and wires the button to its callback.
 */
package it.prima.feature.quotation

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import it.prima.R
import it.prima.feature.quotation.databinding.ViewQuotationPriceBinding
import o.CurrencyFormatter
import java.math.BigDecimal
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class QuotationPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Holds all bind needs; price and originalPrice are compared to decide whether the
     * struck-through price appears.
     */
    data class PriceInfo(
        val originalPrice: BigDecimal,
        val price: BigDecimal,
        val period: String,
        val discount: Discount?,
        val enabled: Boolean = true,
        val onClick: () -> Unit
    ) {

        /**
         * A null discount hides the discount line; Included shows fixed text; ExpirationDate puts
         * the formatted date into a string.
         */
        sealed class Discount {
            data object Included : Discount()

            data class ExpirationDate(
                val expirationDate: LocalDate
            ) : Discount()
        }
    }

    companion object {
        /**
         * Day and month are zero-padded and the year has four digits, separated by slashes.
         */
        private val dateFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
    }

    // region Variables

    private val binding: ViewQuotationPriceBinding = ViewQuotationPriceBinding.inflate(
        LayoutInflater.from(context), this
    )

    // endregion

    // region Initializers

    init {
        // Add strike through to prevous price textview
        binding.previousPriceText.run {
            // OR-ing keeps the existing paint flags and adds only the strike-through.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        setBackgroundResource(R.color.neutralWhite)
    }

    // endregion

    // region Private Functions

    private fun setPrices(price: BigDecimal, previousPrice: BigDecimal) = with(binding) {
        priceText.text = CurrencyFormatter.formatAmount(price)
        // Kotlin == calls BigDecimal.equals, which also compares scale, so 10.0 and 10.00 count as
        // different and the earlier price stays visible.
        if (price == previousPrice) {
            previousPriceText.visibility = View.GONE
        } else {
            previousPriceText.visibility = View.VISIBLE
            previousPriceText.text = CurrencyFormatter.formatAmount(previousPrice)
        }
    }

    private fun setPeriod(period: String) {
        binding.periodText.text = context.getString(R.string.suffix_price_period, period)
    }

    private fun setDiscount(discount: PriceInfo.Discount?) = with(binding) {
        discountText.text = when (discount) {
            is PriceInfo.Discount.ExpirationDate -> context.getString(
                R.string.quote_guarantees_discount_format,
                discount.expirationDate.format(dateFormatter)
            )
            PriceInfo.Discount.Included -> context.getString(R.string.home_customers_discount_included)
            null -> null
        }
        // Visibility follows the null check alone, so both discount kinds always show the line.
        discountText.visibility = if (discount == null) View.GONE else View.VISIBLE
    }

    // endregion

    // region Public Functions

    fun setProceedButtonEnabled(
        enabled: Boolean
    ) {
        binding.proceedButton.isEnabled = enabled
    }

    /**
     * Reflects whichever ran last, bind or setProceedButtonEnabled.
     */
    fun isProceedButtonEnabled(): Boolean = binding.proceedButton.isEnabled

    fun bind(info: PriceInfo) {
        setPrices(info.price, info.originalPrice)
        setPeriod(info.period)
        setDiscount(info.discount)
        val onClick = info.onClick
        // Overrides any earlier setProceedButtonEnabled call, so callers must re-apply it after
        // each bind.
        binding.proceedButton.isEnabled = info.enabled
        // Each bind replaces the previous listener, so only the latest callback fires.
        binding.proceedButton.setOnClickListener { onClick() }
    }

    // endregion

}
