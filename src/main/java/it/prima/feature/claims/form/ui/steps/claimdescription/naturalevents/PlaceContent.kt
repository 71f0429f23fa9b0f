/*
 * Serializable form state for a place input: an optional Outcome over ForeignCountry and City,
 * plus an error flag.
 */
package it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents

import common.Outcome
import it.prima.feature.places.City
import it.prima.feature.places.search.city.ForeignCountry
import kotlinx.serialization.Serializable

@Serializable
data class PlaceContent(
    val selectedPlace: Outcome<ForeignCountry, City>?,
    val hasError: Boolean,
)
