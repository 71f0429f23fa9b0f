/*
 * Serializable form state for a text input: optional text plus an error flag.
 */
package it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents

import kotlinx.serialization.Serializable

@Serializable
data class TextContent(
    val text: String?,
    val hasError: Boolean,
)
