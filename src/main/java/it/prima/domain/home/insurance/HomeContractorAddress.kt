/*
 * Holds a contractor's home address as a serializable value that supplies the four HomeAddress
 * properties as SecretString values.
 */
package it.prima.domain.home.insurance

import it.prima.feature.quotation.home.save.HomeAddress
import it.prima.secret.SecretString
import kotlinx.serialization.Serializable

/**
 * Each property is a SecretString, so kotlinx.serialization needs a serializer for SecretString to
 * build this class's serializer.
 */
@Serializable
data class HomeContractorAddress(
    override val city: SecretString,
    override val zipCode: SecretString,
    override val streetAddress: SecretString,
    override val streetNumber: SecretString
) : HomeAddress()
