package app

import it.prima.secret.SecretString

/**
 * What the user does on the sign-up screen.
 */
sealed interface SignupEvent {
    /** The email typed so far (the view model keeps it as its password field). */
    data class PasswordChanged(val password: SecretString) : SignupEvent
    data object ConfirmClicked : SignupEvent
    data object AccessClicked : SignupEvent
    data object AgencyPolicyClicked : SignupEvent
    data object RetrieveEmailClicked : SignupEvent
    data object ExitClicked : SignupEvent
    data object ErrorDismissed : SignupEvent

    /** The loading dialog was closed: the running request is cancelled. */
    data object SaveCancelled : SignupEvent
    data object NavigationHandled : SignupEvent
}
