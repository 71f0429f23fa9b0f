package it.prima.feature.places

import it.prima.secret.SecretString
import kotlinx.serialization.Serializable

/**
 * Model representing a city.
 *
 * @param istat ISTAT code.
 * @param displayValue Name of the city.
 * @param provinceShort Name of the province where the city is located.
 * @param zipCodes List of ZIPCodes in the city.
 */
@Serializable
data class City(
    val istat: SecretString,
    val displayValue: SecretString,
    val provinceShort: SecretString,
    val zipCodes: List<ZipCode>,
)
