/*
 * Defines the shape shared by home addresses: city, zip code, street and number, each held as a
 * SecretString.
 */
package it.prima.feature.quotation.home.save

import it.prima.secret.SecretString
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization handles an abstract serializable class polymorphically, so subclasses need
 * registering to be (de)serialized through this type.
 */
@Serializable
public abstract class HomeAddress {
    public abstract val city: SecretString
    public abstract val zipCode: SecretString
    public abstract val streetAddress: SecretString
    public abstract val streetNumber: SecretString
}
