/*
 * Wraps a single BigDecimal price amount so kotlinx.serialization can encode and decode it.
 */
package it.prima.feature.quotation.motor.save.model.guarantee

import java.math.BigDecimal
import kotlinx.serialization.Serializable
import app.BigDecimalSerializer

/**
 * A custom serializer is needed because kotlinx.serialization has no built-in BigDecimal support.
 */
@Serializable
data class SaveGuaranteePriceAmounts(
    @Serializable(with = BigDecimalSerializer::class)
    val presentation: BigDecimal,
)
