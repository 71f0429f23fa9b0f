/*
 * Groups two tokens, an email and a user id into one serializable value; only userId stays a plain
 * String.
 */
package it.prima.domain.session

import it.prima.secret.SecretString
import kotlinx.serialization.Serializable

/**
 * The serialization plugin needs a serializer for SecretString for this class to compile.
 */
@Serializable
data class Session(
    val token: SecretString,
    val refreshToken: SecretString,
    val email: SecretString,
    val userId: String
)
