/*
 * Closed set of events: a changed password held as SecretString, plus cancel, dismiss and submit.
 */
package o

import it.prima.secret.SecretString

sealed class DestinationCompanion {

    data class PasswordChanged(val value: SecretString) : DestinationCompanion()

    object Cancelled : DestinationCompanion()

    object Dismissed : DestinationCompanion()

    object Submitted : DestinationCompanion()
}
