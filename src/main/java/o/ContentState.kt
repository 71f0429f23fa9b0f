/*
 * Sealed content state with an Empty singleton case that carries no data.
 */
package o

sealed class ContentState {
    object Empty : ContentState()
}
