/*
 * Carries a home property's address as serializable data, keeping every part in a SecretString;
 * entrance and staircase may be null.
 */
package it.prima.feature.quotation.home.save

import it.prima.secret.SecretString
import kotlinx.serialization.Serializable

/**
 * The four overridden fields fulfil HomeAddress, while provinceCode, entrance and staircase are
 * added by this class.
 */
@Serializable
data class HomePropertyAddress(
    override val city: SecretString,
    override val zipCode: SecretString,
    override val streetAddress: SecretString,
    override val streetNumber: SecretString,
    val provinceCode: SecretString,
    val entrance: SecretString?,
    val staircase: SecretString?,
) : HomeAddress()
