/*
 * Defines exactly two singleton layout signals, Layout and Resized.
 */
package app

sealed class LayoutEvent {
    object Layout : LayoutEvent()
    object Resized : LayoutEvent()
}
