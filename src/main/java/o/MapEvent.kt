/*
 * Defines a sealed set of map events, so a when over MapEvent can be exhaustive without an else
 * branch.
 */
package o

import it.prima.feature.places.Address

sealed class MapEvent {
    data class AddressSelected(val address: Address) : MapEvent()
    object Idle : MapEvent()
    object Loading : MapEvent()
    object Ready : MapEvent()
    object Cleared : MapEvent()
    object Dismissed : MapEvent()
    object Closed : MapEvent()
    /**
     * Data-class events compare by their payload, so two results with equal permission lists are
     * equal.
     */
    data class OnLocationPermissionResult(val permissions: List<LocationPermission>) : MapEvent()
    data class MapMoved(val latitude: Double, val longitude: Double, val zoom: Float) : MapEvent()
    data class MapMovementStarted(val fromUserGesture: Boolean) : MapEvent()
}
