/*
 * Sealed event type whose only case is the single Triggered object.
 */
package o

sealed class OneShotEvent {

    object Triggered : OneShotEvent()
}
