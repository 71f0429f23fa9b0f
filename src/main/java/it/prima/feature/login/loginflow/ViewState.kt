/*
 * Holds the login screen's state as one immutable value: credentials, flags, any error and the
 * next destination.
 */
package it.prima.feature.login.loginflow

import it.prima.feature.login.LoginError
import it.prima.secret.SecretString
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization requires every property type here to be serializable too.
 */
@Serializable
internal data class ViewState(
    val email: SecretString,
    val password: SecretString,
    val isButtonEnabled: Boolean,
    val isLoading: Boolean,
    val error: LoginError?,
    val nextScreen: Destination?,
)
