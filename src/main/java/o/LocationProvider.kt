package o

import android.location.Location
import com.google.android.gms.location.LocationRequest

/**
 * Provide methods to interact with Location services.
 */
interface LocationProvider {

    /**
     * Request a Location.
     * @param locationRequest the location request.
     * @param maxBackgroundWaitMillis the maximum wait time in milliseconds
     * @return a [Result] holder with [Location] on success or [LocationError] on error
     */
    suspend fun requestLocation(locationRequest: LocationRequest, maxBackgroundWaitMillis: Long): Result<LocationError, Location>

    /**
     * The empty companion lets extension functions be declared on LocationProvider.Companion.
     */
    companion object
}
