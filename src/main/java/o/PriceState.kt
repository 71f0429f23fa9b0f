/*
 * Models a price as absent, or as price, full price and discount-visibility flag.
 */
package o

import java.math.BigDecimal

public sealed class PriceState {
    internal object Empty : PriceState()
    data class Price(
        public val price: BigDecimal,
        public val fullPrice: BigDecimal,
        public val isCustomersDiscountVisible: Boolean
    ) : PriceState()
}
