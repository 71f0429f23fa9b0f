/*
 * Asks the location settings client whether the device's location settings satisfy an optional
 * LocationRequest and reduces the outcome to a GpsState. Success means Enabled. A failure carrying
 * status 6 as a ResolvableServiceException becomes Resolvable, so the caller can show the
 * activation dialog. Every other failure is logged and becomes Unresolvable.
 */
package app

import com.google.android.gms.location.LocationRequest
import java.util.concurrent.CancellationException

class GpsActivationChecker @InjectedConstructor constructor(private val settingsClient: LocationSettingsClient) : GpsChecker {
    override suspend fun checkGps(locationRequest: LocationRequest?): GpsState {
        // The builder only collects defaults and the request list. A null request leaves that list
        // empty.
        val builder = SettingsRequest.Builder()
        if (locationRequest != null)
            builder.locationRequests.add(locationRequest)

        val settingsRequest = SettingsRequest(builder.locationRequests, builder.alwaysShow, builder.needBle)

        val settingsRespond = try {
            Result.success(settingsClient.checkLocationSettings(settingsRequest).awaitTask(null))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        val exception = settingsRespond.exceptionOrNull()

        if (exception == null) {
            Logger.debug("The GPS is already active.")
            return GpsState.Enabled
        }

        // Only ServiceApiException carries a status code. Any other throwable ends the check here.
        val gmsException = exception as? ServiceApiException
            ?: run {
                Logger.error(IllegalStateException("The GPS status can't be checked because the exception isn't a " + ServiceApiException::class.java.name, exception))
                return GpsState.Disabled.Unresolvable
            }

        val statusCode = gmsException.status.statusCode

        // Status code 6 can be resolved by the user through a dialog.
        return if (statusCode == 6) {
            // Status 6 is expected to come with the resolution object. If it doesn't, there is no
            // dialog to show.
            val resolvable = exception as? ResolvableServiceException ?: run {
                Logger.error(IllegalStateException("Not getting a " + ResolvableServiceException::class.java.name + " with a the error code: " + statusCode, exception))
                return GpsState.Disabled.Unresolvable
            }
            Logger.info("The GPS isn't active. Showing the GPS activation dialog.")

            GpsState.Disabled.Resolvable(resolvable)
        } else {
            Logger.error(IllegalStateException("The GPS can't be enabled. Error code: $statusCode"))
            GpsState.Disabled.Unresolvable
        }
    }
}
