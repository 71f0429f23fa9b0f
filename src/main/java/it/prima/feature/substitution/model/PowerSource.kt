/*
 * Serializable power source option: an identifier with the text shown to users.
 */
package it.prima.feature.substitution.model

import kotlinx.serialization.Serializable

@Serializable
data class PowerSource(val id: String, val displayValue: String)
