/*
 * Serializable owner record pairing a natural person with an optional mobile phone, comparing and
 * hashing by both fields.
 */
package it.prima.domain.motor.welralin

import it.prima.domain.motor.insurance.model.Person
import it.prima.secret.SecretString
import kotlinx.serialization.Serializable

@Serializable
data class Owner(
    val person: Person.Natural,
    val mobilePhone: SecretString?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Owner) return false
        if (person != other.person) return false
        // Two owners with null phones count as equal here.
        return mobilePhone == other.mobilePhone
    }

    override fun hashCode(): Int {
        var result = person.hashCode()
        // A null phone contributes 0 to the hash.
        result = 31 * result + (mobilePhone?.hashCode() ?: 0)
        return result
    }
}
