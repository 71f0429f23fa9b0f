/*
 * Serializable pair of BigDecimal totals, each encoded through BigDecimalSerializer: the amount to
 * be paid and the full amount.
 */
package it.prima.feature.quotation.motor.save.model

import java.math.BigDecimal
import kotlinx.serialization.Serializable
import app.BigDecimalSerializer

@Serializable
data class TotalPriceAmounts(
    @Serializable(with = BigDecimalSerializer::class)
    val amountToBePaid: BigDecimal,
    @Serializable(with = BigDecimalSerializer::class)
    val fullAmount: BigDecimal
)
