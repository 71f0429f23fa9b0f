/*
 * Serializable qualification option: an identifier paired with its text shown to users.
 */
package it.prima.feature.substitution.model

import kotlinx.serialization.Serializable

@Serializable
data class Qualification(val id: String, val displayValue: String)
