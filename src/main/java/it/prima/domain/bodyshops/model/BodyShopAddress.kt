/*
 * Holds a body shop's address, every part kept as a SecretString.
 */
package it.prima.domain.bodyshops.model

import it.prima.secret.SecretString
import kotlinx.serialization.Serializable

/**
 * Each field needs a serializer for SecretString for this to compile.
 */
@Serializable
data class BodyShopAddress(
    val streetAddress: SecretString,
    val city: SecretString,
    val provinceShort: SecretString,
    val province: SecretString,
    val postalCode: SecretString
)
