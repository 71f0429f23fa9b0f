/*
 * Serializable label and value pair for one option chosen in a guarantee.
 */
package it.prima.feature.quotation.home.save

import kotlinx.serialization.Serializable

@Serializable
data class HomeGuaranteeOption(
    val label: String,
    val value: String
)
