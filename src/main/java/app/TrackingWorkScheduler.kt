/*
 * Schedules a recurring background tracking job with WorkManager. enqueuePeriodicTracking launches
 * a coroutine on the app scope, gets the WorkManager for the context and enqueues a request built
 * by the companion. The request is enqueued as unique periodic work under a fixed name.
 */
package app

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import it.prima.tracking.prima.PrimaTrackingWorker
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch

@Singleton
class TrackingWorkScheduler @Inject constructor(
    private val context: Context,
    private val scope: AppCoroutineScope,
) {

    /**
     * Enqueue periodic tracking work request.
     */
    fun enqueuePeriodicTracking() {
        // The call returns at once, and the enqueue runs later on the launched coroutine.
        scope.launch {
            val workManager = WorkManagerProvider[context]
            // KEEP leaves existing work with the same unique name in place, so repeated calls do
            // not restart the two-day period.
            workManager.enqueueUniquePeriodicWork(
                "it.prima.periodic_prima_tracking",
                ExistingPeriodicWorkPolicy.KEEP,
                buildPeriodicWorkRequest(),
            )
        }
    }

    companion object {
        /**
         * Runs PrimaTrackingWorker about every two days, only while a network connection is
         * available. The tag lets the work be queried or cancelled by tag.
         */
        private fun buildPeriodicWorkRequest() = PeriodicWorkRequest.Builder(
            PrimaTrackingWorker::class.java,
            2,
            TimeUnit.DAYS,
        )
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build(),
            )
            .addTag("it.prima.periodic_prima_tracking_request")
            .build()
    }
}
