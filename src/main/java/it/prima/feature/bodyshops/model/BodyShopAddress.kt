/*
 * Serializable body shop address in which every part, including the short and full province, is a
 * SecretString.
 */
package it.prima.feature.bodyshops.model

import it.prima.secret.SecretString
import kotlinx.serialization.Serializable

@Serializable
data class BodyShopAddress(
    val streetAddress: SecretString,
    val city: SecretString,
    val provinceShort: SecretString,
    val province: SecretString,
    val postalCode: SecretString,
)
