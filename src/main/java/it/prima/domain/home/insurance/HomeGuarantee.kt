/*
 * Carries one home guarantee's texts and selected options as a kotlinx-serializable value.
 */
package it.prima.domain.home.insurance

import kotlinx.serialization.Serializable

/**
 * Decoding requires every field, since none has a default.
 */
@Serializable
data class HomeGuarantee(
    val slug: String,
    val label: String,
    val description: String,
    val coverageDescription: String,
    val selectedOptions: List<HomeGuaranteeOption>,
)
