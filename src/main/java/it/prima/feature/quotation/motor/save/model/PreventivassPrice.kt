/*
 * Pairs an issuing company's name with its price as a serializable value.
 */
package it.prima.feature.quotation.motor.save.model

import app.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization has no built-in BigDecimal serializer, so price names BigDecimalSerializer
 * explicitly.
 */
@Serializable
data class PreventivassPrice(
    val issuingCompanyName: String,
    @Serializable(with = BigDecimalSerializer::class)
    val price: BigDecimal,
)
