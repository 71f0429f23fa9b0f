package it.prima.feature.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import shared.SyncRoadAssistanceRequests
import shared.WorkerLog

/**
 * Sync failures never surface to WorkManager, so a failed run is never retried through this
 * request.
 */
class SyncRoadAssistanceRequestsWorker(
    private val syncRoadAssistanceRequests: SyncRoadAssistanceRequests,
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        WorkerLog.log("SyncRoadAssistanceRequestsWorker#doWork")
        // Any failure of the sync is swallowed; the work is always reported as successful.
        runCatching {
            syncRoadAssistanceRequests.execute()
        }

        return Result.success()
    }
}
