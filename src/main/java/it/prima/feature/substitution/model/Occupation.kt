/*
 * Serializable occupation option: an identifier paired with its text shown to users.
 */
package it.prima.feature.substitution.model

import kotlinx.serialization.Serializable

@Serializable
data class Occupation(val id: String, val displayValue: String)
