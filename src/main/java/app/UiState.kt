/*
 * Models UI state, with Idle as a stateless singleton case.
 */
package app

sealed class UiState {
    object Idle : UiState()
}
