/*
 * Serializable hail-damage choice as a nullable Boolean, plus an error flag.
 */
package it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents

import kotlinx.serialization.Serializable

@Serializable
data class HailDamageState(
    val isHailDamageSelected: Boolean?,
    val hasError: Boolean,
)
