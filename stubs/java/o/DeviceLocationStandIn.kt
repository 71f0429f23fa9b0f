/*
 * Stand-in for the device's location services (Play services' fused location and location-settings
 * clients need a device and its Play services, which aren't here). The device's position is set by
 * a test (`DeviceLocationStandIn.location = ...`) or by the start command (`-Dprima.location=lat,lng`);
 * with no position the location setting reads as off and can't be turned on from the app.
 */
package o

import com.google.android.gms.location.LocationRequest
import common.GpsStatus
import common.GpsStatusChecker
import common.LocationProvider
import it.prima.feature.places.Location

object DeviceLocationStandIn : GpsStatusChecker, LocationProvider {
    @Volatile
    @JvmStatic
    var location: Location? = System.getProperty("prima.location")?.split(",")?.let {
        Location(it[0].trim().toDouble(), it[1].trim().toDouble(), 5f)
    }

    override suspend fun checkGpsStatus(locationRequest: LocationRequest): GpsStatus =
        if (location != null) GpsStatus.Enabled else GpsStatus.Disabled.NotResolvable

    override suspend fun getCurrentLocation(locationRequest: LocationRequest): Location =
        checkNotNull(location) { "The device has no position" }
}
