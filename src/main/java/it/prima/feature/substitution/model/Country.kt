/*
 * Serializable pair of a country id and its display text.
 */
package it.prima.feature.substitution.model

import kotlinx.serialization.Serializable

@Serializable
data class Country(val id: String, val displayValue: String)
