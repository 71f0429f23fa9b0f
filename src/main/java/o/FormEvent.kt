/*
 * Closed set of form events: two carry a SecretString value, and the other six are payload-free
 * singletons compared by identity.
 */
package o

import it.prima.secret.SecretString

sealed class FormEvent {
    data class PasswordChanged(val value: SecretString) : FormEvent()
    data class CheckChanged(val value: SecretString) : FormEvent()
    object Submit : FormEvent()
    object Cancel : FormEvent()
    object Reset : FormEvent()
    object Load : FormEvent()
    object Ready : FormEvent()
    object Validated : FormEvent()
}
