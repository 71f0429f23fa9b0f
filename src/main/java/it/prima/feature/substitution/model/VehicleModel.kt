/*
 * Serializable pair of a vehicle model's id and its display value.
 */
package it.prima.feature.substitution.model

import kotlinx.serialization.Serializable

@Serializable
internal data class VehicleModel(
    val id: String,
    val displayValue: String
)
