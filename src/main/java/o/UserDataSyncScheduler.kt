/*
 * Schedules a recurring background sync of user data through WorkManager: one daily periodic job
 * running SyncUserDataWorker, allowed only on a connected network with battery not low.
 * scheduleUserDataSync builds a fresh request on each call and enqueues it as unique work.
 */
package o

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import it.prima.feature.sync.SyncUserDataWorker
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class UserDataSyncScheduler @Inject constructor(
    @ApplicationContext private val context: Context,
    internal val store: SyncStore
) {

    /**
     * Enqueues under one fixed name with policy ExistingPeriodicWorkPolicy.KEEP, so calling this on every start targets
     * the same periodic work.
     */
    suspend fun scheduleUserDataSync() {
        // With KEEP, a request enqueued while work of this name already exists is dropped, so
        // changed intervals or constraints here do not replace the existing schedule.
        WorkManagerProvider.getWorkManager(context)
            .enqueueUniquePeriodicWork(
                PERIODIC_SYNC_USER_DATA_WORK_NAME,
                ExistingPeriodicWorkPolicy.KEEP,
                periodicWorkRequest()
            )
    }

    private fun periodicWorkRequest(): PeriodicWorkRequest =
        PeriodicWorkRequest.Builder(
            SyncUserDataWorker::class.java,
            PERIODIC_WORK_REQUEST_INTERVAL_IN_DAYS,
            TimeUnit.DAYS
        ).run {
            // Constraints (connected network) are written straight into the builder's work spec
            setConstraints(Constraints.Builder().run {
                setRequiredNetworkType(NetworkType.CONNECTED)
                // A second constraint; the worker runs only while both hold.
                setRequiresBatteryNotLow(true)
                build()
            })
            // The tag allows the work to be found or cancelled by tag, apart from its unique name.
            addTag(PERIODIC_WORK_REQUEST_TAG)
            build()
        }

    companion object {
        /**
         * An interval of 1 with TimeUnit.DAYS gives one run per 24-hour period, with no fixed time
         * of day.
         */
        private const val PERIODIC_WORK_REQUEST_INTERVAL_IN_DAYS: Long = 1L
        private const val PERIODIC_WORK_REQUEST_TAG = "it.prima.sync_user_data_request"
        private const val PERIODIC_SYNC_USER_DATA_WORK_NAME = "it.prima.periodic_sync_user_data"
    }
}
