/*
 * Wraps the platform MeasurementManager in suspend functions for trigger registration and API
 * status queries. create returns the private MeasurementApi only when AdServicesInfo.version()
 * reports 5 or more, and null otherwise, so callers must handle a missing manager. Each call hands
 * its continuation to a ContinuationOutcomeReceiver and passes Runnable::run as the executor, so
 * the callback runs on whatever thread the platform delivers it on.
 */
package app

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.util.Log
import kotlinx.coroutines.suspendCancellableCoroutine

public abstract class MeasurementManagerCompat {
    public abstract suspend fun registerTrigger(trigger: Uri)

    public abstract suspend fun getMeasurementApiStatus(): Int

    private class MeasurementApi(
        private val measurementManager: MeasurementManager
    ) : MeasurementManagerCompat() {
        constructor(context: Context) : this(context.getSystemService(MeasurementManager::class.java))

        override suspend fun getMeasurementApiStatus(): Int {
            // Suspends until the receiver resumes with the status integer.
            return suspendCancellableCoroutine { continuation ->
                measurementManager.getMeasurementApiStatus(
                    Runnable::run,
                    ContinuationOutcomeReceiver(continuation)
                )
            }
        }

        override suspend fun registerTrigger(trigger: Uri) {
            // The receiver's value is typed Any and discarded; the call only waits for the
            // platform to finish or fail.
            suspendCancellableCoroutine<Any> { continuation ->
                measurementManager.registerTrigger(
                    trigger,
                    Runnable::run,
                    ContinuationOutcomeReceiver(continuation)
                )
            }
        }
    }

    public companion object {
        public fun create(context: Context): MeasurementManagerCompat? {
            // Logs the version before checking it, so version() is called twice.
            Log.d("MeasurementManager", "AdServicesInfo.version=${AdServicesInfo.version()}")

            return if (AdServicesInfo.version() >= 5) {
                MeasurementApi(context)
            } else {
                null
            }
        }
    }
}
