/*
 * Carries two BigDecimal price totals, each serialized with BigDecimalSerializer.
 */
package it.prima.domain.motor.save

import java.math.BigDecimal
import kotlinx.serialization.Serializable
import app.BigDecimalSerializer

/**
 * Each field names its serializer because kotlinx.serialization has no built-in BigDecimal
 * support.
 */
@Serializable
data class TotalPriceAmounts(
    @Serializable(with = BigDecimalSerializer::class)
    val amountToBePaid: BigDecimal,
    @Serializable(with = BigDecimalSerializer::class)
    val fullAmount: BigDecimal,
)
