/*
 * Serializable civil status option: an identifier with its text shown to users.
 */
package it.prima.feature.substitution.model

import kotlinx.serialization.Serializable

@Serializable
data class CivilStatus(val id: String, val displayValue: String)
