/*
 * Sealed state type whose cases here are the singletons Primary and Secondary.
 */
package o

sealed class Bearing : StateBase() {
    object Primary : Bearing()
    object Secondary : Bearing()
}
