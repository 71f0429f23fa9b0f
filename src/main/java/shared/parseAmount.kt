package shared

import it.prima.domain.payment.PaymentMethodAmount
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * The amount that a payment method is checked for, from its text: the coverage's, or the
 * adjustment's when [isCoverage] is false; a coverage with an adjustment carries both. The text is
 * read in the [locale]'s notation, or as a plain decimal without one.
 */
fun parseAmount(amount: String, isCoverage: Boolean, adjustment: String?, locale: Locale?): PaymentMethodAmount {
    fun parse(text: String): BigDecimal = locale?.let {
        (NumberFormat.getInstance(it) as DecimalFormat).apply { isParseBigDecimal = true }.parse(text) as BigDecimal
    } ?: BigDecimal(text)

    val value = parse(amount)
    return when {
        !isCoverage -> PaymentMethodAmount.Adjustment(value)
        adjustment != null -> PaymentMethodAmount.CoverageAndAdjustment(value, parse(adjustment))
        else -> PaymentMethodAmount.Coverage(value)
    }
}
