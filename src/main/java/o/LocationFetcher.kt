package o

import android.location.Location
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import java.util.concurrent.CancellationException

/**
 * Requests the current location.
 *
 * Handles location request timeout and errors.
 *
 * @param client [LocationClient] used for making location requests.
 */
class LocationFetcher @InjectConstructor constructor(
    private val client: LocationClient
) : LocationProvider {

    /**
     * The timeout argument is passed through to fetchLocation.
     */
    override suspend fun requestLocation(
        request: LocationRequest,
        timeout: Long
    ): Result<LocationError, Location> {
        Logger.debug("Requesting current location...")
        return fetchLocation(
            timeout = timeout,
            code = { token ->
                client.getCurrentLocation(request.priority, token)
            }
        )
    }

    /**
     * Every outcome, including any other thrown Throwable, is turned into a Result; only cancellation is rethrown.
     */
    private suspend fun fetchLocation(
        timeout: Long,
        code: (CancellationToken) -> Task<Location>
    ): Result<LocationError, Location> {
        // TimeoutCancellationException is a CancellationException, so its catch must stay first or
        // timeouts would be reported as Failure.
        return try {
            withTimeout(timeout) {
                // The token source lets the pending task be cancelled together with the coroutine.
                val cancellationTokenSource = CancellationTokenSource()
                val location = code(cancellationTokenSource.token).await(cancellationTokenSource)
                // A completed task can still yield null, which counts as Failure, not Success.
                return@withTimeout if (location == null) {
                    Logger.error(IllegalArgumentException("Received null location."))
                    Result.Error(LocationError.Failure)
                } else {
                    Logger.debug("Received location: $location")
                    Result.Success(location)
                }
            }
        } catch (timeout: TimeoutCancellationException) {
            Logger.debug("Location request has timed out.")
            Result.Error(LocationError.Timeout)
        } catch (cancelled: CancellationException) {
            Logger.debug("The location request has been canceled.")
            throw cancelled
        } catch (failure: Throwable) {
            Logger.debug("An error occurred while retrieving location.")
            Result.Error(LocationError.Failure)
        }
    }
}
