/*
 * Holds three BigDecimal amounts for one guarantee's price, each routed through
 * BigDecimalSerializer because kotlinx.serialization has no built-in BigDecimal support.
 */
package it.prima.domain.motor.quotation.model

import kotlinx.serialization.Serializable
import app.BigDecimalSerializer
import java.math.BigDecimal

/**
 * Generated equals uses BigDecimal.equals, so amounts 1.0 and 1.00 compare unequal.
 */
@Serializable
data class QuoteGuaranteePriceAmounts(
    @Serializable(with = BigDecimalSerializer::class)
    val full: BigDecimal,
    @Serializable(with = BigDecimalSerializer::class)
    val legal: BigDecimal,
    @Serializable(with = BigDecimalSerializer::class)
    val presentation: BigDecimal,
)
