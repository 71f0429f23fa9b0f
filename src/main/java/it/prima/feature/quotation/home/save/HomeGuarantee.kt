/*
 * Serializable record of one home guarantee, carrying its texts and the options chosen for it.
 */
package it.prima.feature.quotation.home.save

import kotlinx.serialization.Serializable

@Serializable
data class HomeGuarantee(
    val slug: String,
    val label: String,
    val description: String,
    val coverageDescription: String,
    val selectedOptions: List<HomeGuaranteeOption>
)
