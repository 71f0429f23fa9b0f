/*
 * Serializable package bundling texts, a price and the home guarantees selected within it.
 */
package it.prima.feature.quotation.home.save

import java.math.BigDecimal
import kotlinx.serialization.Serializable
import app.BigDecimalSerializer

/**
 * The price goes through BigDecimalSerializer because kotlinx serialization has no built-in
 * BigDecimal support.
 */
@Serializable
data class HomeGuaranteePackage(
    val slug: String,
    val label: String,
    val description: String,
    @Serializable(with = BigDecimalSerializer::class)
    val price: BigDecimal,
    val selectedGuarantees: List<HomeGuarantee>
)
