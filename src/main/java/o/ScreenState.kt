/*
 * Three data-less singleton states, compared by identity because equals is not overridden.
 */
package o

sealed class ScreenState {
    object Layout : ScreenState()

    object Callback : ScreenState()

    object Resized : ScreenState()
}
