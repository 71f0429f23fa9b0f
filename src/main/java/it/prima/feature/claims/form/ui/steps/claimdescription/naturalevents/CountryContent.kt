/*
 * Serializable country-picker state: the selected country, null if none, and an error flag.
 */
package it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents

import it.prima.feature.places.Country
import kotlinx.serialization.Serializable

@Serializable
data class CountryContent(
    val selectedCountry: Country?,
    val hasError: Boolean,
)
