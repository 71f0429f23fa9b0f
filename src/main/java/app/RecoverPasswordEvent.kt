package app

import it.prima.secret.SecretString

/**
 * What the user does on the recover-password screen.
 */
sealed interface RecoverPasswordEvent {
    data class EmailChanged(val email: SecretString) : RecoverPasswordEvent
    data object ConfirmEmail : RecoverPasswordEvent

    /** The loading dialog was closed: the running request is cancelled. */
    data object Cancel : RecoverPasswordEvent
    data object Back : RecoverPasswordEvent
    data object Register : RecoverPasswordEvent
    data object RetrieveEmail : RecoverPasswordEvent
    data object ErrorDismissed : RecoverPasswordEvent

    /** The pending destination was opened. */
    data object Dismiss : RecoverPasswordEvent
}
