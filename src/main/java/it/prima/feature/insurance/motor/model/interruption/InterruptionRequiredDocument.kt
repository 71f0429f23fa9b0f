/*
 * Serializable value holding one document description, so equality depends on that text alone.
 */
package it.prima.feature.insurance.motor.model.interruption

import kotlinx.serialization.Serializable

@Serializable
data class InterruptionRequiredDocument(val description: String)
