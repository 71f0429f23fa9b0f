/*
 * Holds an optional saveId, null by default, in serializable form.
 */
package it.prima.feature.quotation.motor.guarantees

import kotlinx.serialization.Serializable

@Serializable
data class Result(
    val saveId: String? = null,
)
