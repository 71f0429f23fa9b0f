/*
 * Runs a background user-data sync under WorkManager. It first may reset sync state for this work
 * request, then checks a precondition and a skip rule before calling the sync. Unmet preconditions
 * and skips both end as success, so only a failed sync outcome reports failure.
 */
package it.prima.feature.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import shared.Outcome
import shared.SyncPreconditionChecker
import shared.SyncResetChecker
import shared.SyncResetter
import shared.SyncSkipChecker
import shared.SyncUserData
import shared.WorkerLog

class SyncUserDataWorker(
    private val syncUserData: SyncUserData,
    private val syncSkipChecker: SyncSkipChecker,
    private val syncPreconditionChecker: SyncPreconditionChecker,
    private val syncResetter: SyncResetter,
    private val syncResetChecker: SyncResetChecker,
    private val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val workRequestId = id

        // The reset comes before every other check, so it can run even when the sync is later
        // skipped or blocked.
        if (syncResetChecker.shouldReset(workRequestId)) {
            syncResetter.reset()
        }

        WorkerLog.log("SyncUserDataWorker#doWork")

        return if (syncPreconditionChecker.isSatisfied()) {
            if (syncSkipChecker.shouldSkip()) {
                Result.success()
            } else {
                // Result.failure() marks the work as failed rather than asking WorkManager to
                // retry it.
                when (syncUserData.execute()) {
                    is Outcome.Success -> Result.success()
                    is Outcome.Failure -> Result.failure()
                }
            }
        } else {
            Result.success()
        }
    }
}
