/*
 * Serializable city record, encoded into search results; each city carries its list of zip codes.
 */
package it.prima.feature.substitution.model

import it.prima.secret.SecretString

import kotlinx.serialization.Serializable

@Serializable
data class City(
    val id: SecretString,
    val displayValue: SecretString,
    val provinceShort: SecretString,
    val zipCodes: List<ZipCode>
)
