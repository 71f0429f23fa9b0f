/*
 * Models a serializable user as either a person with first and last names or a company, each
 * sharing an id and an optional phone number.
 */
package it.prima.feature.user

import it.prima.secret.SecretString
import kotlinx.serialization.Serializable

@Serializable
sealed class User {
    abstract val id: SecretString
    abstract val phoneNumber: SecretString?

    @Serializable
    data class NaturalUser(
        override val id: SecretString,
        val firstName: SecretString,
        val lastName: SecretString,
        override val phoneNumber: SecretString?
    ) : User()

    /**
     * Unlike the other fields, companyName is a plain String, not a SecretString.
     */
    @Serializable
    data class LegalUser(
        override val id: SecretString,
        val companyName: String,
        override val phoneNumber: SecretString?
    ) : User()
}
