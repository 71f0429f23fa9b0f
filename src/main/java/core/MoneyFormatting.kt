package core

import it.prima.domain.payment.PaymentMethodAmount
import java.math.BigDecimal
import o.CurrencyFormatter

/** The whole sum that the payment method pays: coverage and adjustment together when it pays both. */
fun PaymentMethodAmount.toMoney(): BigDecimal = when (this) {
    is PaymentMethodAmount.Coverage -> amount
    is PaymentMethodAmount.Adjustment -> amount
    is PaymentMethodAmount.CoverageAndAdjustment -> coverage + adjustment
}

/** The sum in euros as the app shows prices (€ 1.234,50). */
fun BigDecimal.formatted(): String = CurrencyFormatter.formatAmount(this)
