/*
 * Defines a closed set of account events: the email and password change events each carry a
 * SecretString value, while the others are singleton objects with no data.
 */
package o

import it.prima.secret.SecretString

sealed class AccountEvent {
    data class EmailChanged(val value: SecretString) : AccountEvent()

    data class PasswordChanged(val value: SecretString) : AccountEvent()

    object Opened : AccountEvent()

    object Closed : AccountEvent()

    object Submitted : AccountEvent()

    object Confirmed : AccountEvent()

    object Cancelled : AccountEvent()

    object Retried : AccountEvent()

    object Dismissed : AccountEvent()

    object Refreshed : AccountEvent()

    object Reset : AccountEvent()
}
