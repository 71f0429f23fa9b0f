/*
 * Bundles hail damage, time, place, foreign country and free-text detail inputs into one
 * serializable immutable state.
 */
package it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents

import kotlinx.serialization.Serializable

@Serializable
internal data class ViewState(
    val hailDamageState: HailDamageState,
    val claimTime: TimeContent,
    val claimPlace: PlaceContent,
    val foreignCountry: CountryContent,
    val otherDetails: TextContent,
)
