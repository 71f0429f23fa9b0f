package common

import android.app.PendingIntent
import com.google.android.gms.location.LocationRequest
import it.prima.feature.places.Address
import it.prima.feature.places.Location
import shared.Outcome
import javax.inject.Inject

/** What the road-assistance request screen reports to its view model. */
sealed class RoadAssistanceRequestEvent {
    object GpsRequestAccepted : RoadAssistanceRequestEvent()
    object GpsRequestDenied : RoadAssistanceRequestEvent()
    object GpsButtonClicked : RoadAssistanceRequestEvent()
    object ConfirmLocationClicked : RoadAssistanceRequestEvent()
    object SearchClicked : RoadAssistanceRequestEvent()
    object CallButtonClicked : RoadAssistanceRequestEvent()

    /** The map's camera came to rest on these coordinates. */
    data class MapMoved(val latitude: Double, val longitude: Double, val zoom: Float) : RoadAssistanceRequestEvent()
    data class AddressSelected(val address: Address) : RoadAssistanceRequestEvent()

    /** The camera started to move; [reset] when the user moved it. */
    data class MapStateChanged(val reset: Boolean) : RoadAssistanceRequestEvent()
    data class PermissionsResult(val results: List<PermissionResult>) : RoadAssistanceRequestEvent()
}

/** What the road-assistance request view model asks its screen to do once. */
sealed class RoadAssistanceRequestEffect {
    data class ConfirmLocation(val location: Location, val address: String) : RoadAssistanceRequestEffect()
    object CallRoadAssistance : RoadAssistanceRequestEffect()
    data class OpenAddressSearch(val location: Location?) : RoadAssistanceRequestEffect()
    object RequestLocationPermission : RoadAssistanceRequestEffect()
    object ShowLocationPermissionPermanentlyDenied : RoadAssistanceRequestEffect()
    data class RequestGpsActivation(val resolution: PendingIntent) : RoadAssistanceRequestEffect()
}

/** Whether the device's location is on, and whether the user can be asked to turn it on. */
sealed class GpsStatus {
    object Enabled : GpsStatus()

    sealed class Disabled : GpsStatus() {
        object NotResolvable : Disabled()
        data class Resolvable(val resolution: PendingIntent) : Disabled()
    }
}

interface GpsStatusChecker {
    suspend fun checkGpsStatus(locationRequest: LocationRequest): GpsStatus
}

/** The device's current position. */
interface LocationProvider {
    suspend fun getCurrentLocation(locationRequest: LocationRequest): Location
}

/** The address at a position. */
interface ReverseGeocoder {
    suspend fun getAddress(location: Location): Outcome<Address>
}

class AddressService @Inject constructor(val reverseGeocoder: ReverseGeocoder)
