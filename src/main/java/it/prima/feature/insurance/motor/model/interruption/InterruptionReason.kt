/*
 * Pairs a slug with a description as serializable, immutable value data.
 */
package it.prima.feature.insurance.motor.model.interruption

import kotlinx.serialization.Serializable

@Serializable
data class InterruptionReason(
    val slug: String,
    val description: String,
)
