/*
 * Declares UI events; Dismissed is the only one and carries no data.
 */
package o

sealed class UiEvent {
    object Dismissed : UiEvent()
}
