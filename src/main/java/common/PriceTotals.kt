package common

import java.math.BigDecimal

/** The selection's price: shown once a package beyond those included by default is chosen. */
sealed class PriceTotals {
    data class Visible(
        val selected: BigDecimal,
        val base: BigDecimal,
        val isCustomersDiscountIncluded: Boolean,
    ) : PriceTotals()

    object Hidden : PriceTotals()
}
