/*
 * Schedules a one-off website access links sync through WorkManager, enqueuing it from a coroutine
 * on the injected dispatcher so the caller returns at once.
 */
package o

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import it.prima.feature.externallinks.sync.SyncWebsiteAccessLinksWorker
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BottomSheetLayout @Inject constructor(
    private val context: Context,
    private val scheduler: CoroutineDispatcher,
) {
    /** Enqueues the website access links sync as unique work, replacing a pending one, once connected. */
    fun scheduleSync() {
        // The worker starts only while a network connection is available; until then the request
        // waits in the queue.
        val constraints =
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        val request =
            OneTimeWorkRequest
                .Builder(SyncWebsiteAccessLinksWorker::class.java)
                .setConstraints(constraints)
                .build()
        GlobalScope.launch(scheduler) {
            // Every call uses the same unique name, so with REPLACE a later call cancels any
            // queued or running sync under that name before enqueuing its own.
            WorkManagerProvider.getWorkManager(context)
                .beginUniqueWork(
                    "it.prima.sync_website_access_links",
                    ExistingWorkPolicy.REPLACE,
                    listOf(request),
                ).enqueue()
        }
    }

    companion object
}
