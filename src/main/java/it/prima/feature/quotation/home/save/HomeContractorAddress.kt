/*
 * Concrete contractor address that fills in all four SecretString fields HomeAddress requires; as
 * a data class, equal field values give equal instances.
 */
package it.prima.feature.quotation.home.save

import it.prima.secret.SecretString
import kotlinx.serialization.Serializable

@Serializable
public data class HomeContractorAddress(
    override val city: SecretString,
    override val zipCode: SecretString,
    override val streetAddress: SecretString,
    override val streetNumber: SecretString,
) : HomeAddress()
