/*
 * Closed set of password-form events: each change event carries the entered SecretString for one
 * field, and Cleared carries none.
 */
package o

import it.prima.secret.SecretString

sealed class PasswordEvent {

    data class OnOldPasswordChanged(
        val password: SecretString
    ) : PasswordEvent()

    data class OnNewPasswordChanged(
        val password: SecretString
    ) : PasswordEvent()

    data class OnNewPasswordCheckChanged(
        val password: SecretString
    ) : PasswordEvent()

    object Cleared : PasswordEvent()
}
