/*
 * Describes a priced bundle of selected home guarantees that kotlinx.serialization can encode and
 * decode.
 */
package it.prima.domain.home.insurance

import app.BigDecimalSerializer
import kotlinx.serialization.Serializable
import java.math.BigDecimal

/**
 * kotlinx.serialization has no built-in BigDecimal serializer, so price relies on
 * BigDecimalSerializer.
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
