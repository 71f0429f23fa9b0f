package it.prima.feature.places

import kotlinx.serialization.Serializable

/**
 * Model representing a Country.
 *
 * @param landRegister Land register.
 * @param displayValue Name of the country.
 */
@Serializable
data class Country(
    val landRegister: String,
    val displayValue: String,
)
