/*
 * Syncs end-user info in the background by calling EndUserInfoRepository.syncEndUserInfo once per
 * run and mapping its outcome to a WorkManager result.
 */
package it.prima.feature.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import common.EndUserInfoRepository
import common.Result as Outcome
import shared.WorkerLog

class SyncEndUserInfoWorker(
    private val endUserInfoRepository: EndUserInfoRepository,
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        WorkerLog.log("SyncEndUserInfoWorker#doWork")

        // A failed sync asks WorkManager to retry, so the job runs again under its backoff policy
        // until a sync succeeds.
        return when (endUserInfoRepository.syncEndUserInfo()) {
            is Outcome.Success -> Result.success()
            is Outcome.Failure -> Result.retry()
        }
    }
}
