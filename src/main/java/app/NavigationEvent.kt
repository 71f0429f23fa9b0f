/*
 * Defines navigation events; the only event is a request to go back.
 */
package app

internal sealed class NavigationEvent {
    object Back : NavigationEvent()
}
