/*
 * Serializable brand record pairing an identifier with its display text.
 */
package it.prima.feature.substitution.model

import kotlinx.serialization.Serializable

/**
 * Both properties lack defaults, so decoding requires both.
 */
@Serializable
data class VehicleBrand(
    val id: String,
    val displayValue: String,
)
