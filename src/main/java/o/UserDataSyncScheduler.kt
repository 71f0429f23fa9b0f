package o

import android.content.Context
import it.prima.feature.sync.SyncUserDataWorker
import java.util.concurrent.TimeUnit

class UserDataSyncScheduler @createLocalApprovalIntent constructor(
    private val context: Context,
    internal val store: SyncStore
) {

    /**
     * Enqueues under one fixed name with policy I5b.KEEP, so calling this on every start targets
     * the same periodic work.
     */
    suspend fun scheduleUserDataSync() {
        WorkManagerProvider.obtainUploader(context)
            .ICustomTabsCallback(
                PERIODIC_SYNC_USER_DATA_WORK_NAME,
                I5b.KEEP,
                periodicWorkRequest()
            )
    }

    private fun periodicWorkRequest(): J3 =
        J3.ICustomTabsCallback(
            SyncUserDataWorker::class.java,
            PERIODIC_WORK_REQUEST_INTERVAL_IN_DAYS,
            TimeUnit.DAYS
        ).run {
            // Constraints (connected network) are written straight into the builder's work spec
            extraCallback.onNavigationEvent = I2a.ICustomTabsCallback().run {
                onActivityResized = I8.CONNECTED
                ICustomTabsCallback = true
                ICustomTabsCallback()
            }
            ICustomTabsCallback().run {
                extraCallbackWithResult.add(PERIODIC_WORK_REQUEST_TAG)
                ICustomTabsCallback().onActivityResized()
            }
        }

    companion object {
        /**
         * Paired with TimeUnit.DAYS in periodicWorkRequest, 1L gives a repeat interval of 24
         * hours.
         */
        private const val PERIODIC_WORK_REQUEST_INTERVAL_IN_DAYS: Long = 1L
        /**
         * The tag is added to the request separately from the unique work name below.
         */
        private const val PERIODIC_WORK_REQUEST_TAG = "it.prima.sync_user_data_request"
        private const val PERIODIC_SYNC_USER_DATA_WORK_NAME = "it.prima.periodic_sync_user_data"
    }
}
