/*
 * Closed, serializable set of three login failure kinds.
 */
package it.prima.feature.login

import kotlinx.serialization.Serializable

@Serializable
sealed class LoginError {
    @Serializable
    data object NetworkConnectivity : LoginError()

    @Serializable
    data object Unknown : LoginError()

    @Serializable
    data object WrongCredentials : LoginError()
}
