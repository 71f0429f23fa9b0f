package it.prima.feature.login.createpassword

import it.prima.secret.SecretString

/**
 * What the user does on the create-password screen.
 */
internal sealed interface CreatePasswordEvent {
    data class PasswordChanged(val password: SecretString) : CreatePasswordEvent
    data class ConfirmPasswordChanged(val confirmPassword: SecretString) : CreatePasswordEvent
    data object Submit : CreatePasswordEvent
    data object Login : CreatePasswordEvent
    data object Cancel : CreatePasswordEvent

    /** The error was shown and closed. */
    data object Dismiss : CreatePasswordEvent

    /** The loading dialog was closed: the running request is cancelled. */
    data object Reset : CreatePasswordEvent
    data object NavigationDone : CreatePasswordEvent
}
