/*
 * Pairs a natural person with an optional mobile phone held as a SecretString.
 */
package it.prima.feature.welralin.domain

import it.prima.feature.quotation.motor.person.Person
import it.prima.secret.SecretString
import kotlinx.serialization.Serializable

/**
 * A null mobilePhone means the owner has no phone number.
 */
@Serializable
data class Owner(
    val person: Person.Natural,
    val mobilePhone: SecretString?
)
