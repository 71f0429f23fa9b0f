/*
 * Pairs an issuing company name with a price, serializable through kotlinx.
 */
package it.prima.domain.motor.save

import java.math.BigDecimal
import kotlinx.serialization.Serializable
import app.BigDecimalSerializer

/**
 * Kotlinx has no built-in BigDecimal serializer, so price names one.
 */
@Serializable
data class PreventivassPrice(
    val issuingCompanyName: String,
    @Serializable(with = BigDecimalSerializer::class)
    val price: BigDecimal
)
