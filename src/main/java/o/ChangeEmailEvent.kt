/*
 * Closed set of user events for a change-email form: two text edits carrying secret strings, a
 * submit and a dismiss.
 */
package o

import it.prima.secret.SecretString

sealed class ChangeEmailEvent {

    data class OnNewEmailTextChanged(val newText: SecretString) : ChangeEmailEvent()

    data class OnRepeatNewEmailTextChanged(val newText: SecretString) : ChangeEmailEvent()

    object OnSubmit : ChangeEmailEvent()

    object OnDismiss : ChangeEmailEvent()
}
