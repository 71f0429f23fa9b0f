/*
 * Schedules a two-step WorkManager chain under one unique name: the common-documents sync worker,
 * then the prefetch worker once the sync succeeds. Both steps wait for a connected network.
 * Nothing runs here directly; enqueuing is handed to a coroutine on the injected IO dispatcher.
 */
package o

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import it.prima.feature.documents.common.PrefetchCommonDocumentsWorker
import it.prima.feature.documents.common.SyncCommonDocumentsWorker
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Class that will be responsible for creating request for sync commands for synchronizing all user data.
 */
class SyncUserDataWorker

@Inject constructor(
    private val context: Context,
    @Named("ioDispatcher") private val dispatcher: CoroutineDispatcher
) {

    /**
     * Method that will create a sync command for synchronizing all user data and enqueue in in workdManager.
     */
    fun scheduleSync() {
        // One constraint set is shared by both requests, so each waits until a network connection
        // is available.
        val constraints = Constraints.Builder().apply {
            setRequiredNetworkType(NetworkType.CONNECTED)
        }.build()
        val syncEntitiesWorkerRequest = OneTimeWorkRequest.Builder(SyncCommonDocumentsWorker::class.java)
        val syncEntitiesWork = syncEntitiesWorkerRequest.setConstraints(constraints).build()

        val prefetchCommonDocumentsWorkerRequest = OneTimeWorkRequest.Builder(PrefetchCommonDocumentsWorker::class.java)
        val prefetchCommonDocumentsWork = prefetchCommonDocumentsWorkerRequest.setConstraints(constraints).build()

        // Launched in GlobalScope, so scheduleSync returns at once and the enqueue is not tied to
        // any caller's lifecycle or cancellation.
        GlobalScope.launch(dispatcher) {
            // REPLACE cancels any unfinished chain with this name before enqueuing the new one, so
            // repeated calls keep only the latest chain pending.
            WorkManagerProvider.getWorkManager(context)
                .beginUniqueWork(TAG, ExistingWorkPolicy.REPLACE, listOf(syncEntitiesWork))
                .then(listOf(prefetchCommonDocumentsWork))
                .enqueue()
        }
    }

    companion object {
        /**
         * The fully qualified class name serves as the unique work name for the chain.
         */
        private val TAG = SyncUserDataWorker::class.java.name
    }
}
