/*
 * Wraps one serializable BigDecimal price amount, the presentation value.
 */
package it.prima.domain.motor.save.guarantee

import java.math.BigDecimal

import kotlinx.serialization.Serializable

import app.BigDecimalSerializer

/**
 * kotlinx.serialization has no built-in BigDecimal serializer, so the property names
 * BigDecimalSerializer explicitly.
 */
@Serializable
data class SaveGuaranteePriceAmounts(
    @Serializable(with = BigDecimalSerializer::class)
    val presentation: BigDecimal,
)
