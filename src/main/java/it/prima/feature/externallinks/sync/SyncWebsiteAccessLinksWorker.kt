/*
 * Runs the website-access-links sync as a WorkManager coroutine job and turns the use case's
 * outcome into a work result: success ends the work, and any failure asks WorkManager to retry.
 * Only unknown errors are reported as exceptions, while network errors retry without a report.
 */
package it.prima.feature.externallinks.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import common.ErrorReporter
import common.Outcome
import common.SyncError
import common.SyncUseCase

internal class SyncWebsiteAccessLinksWorker(
    private val syncUseCase: SyncUseCase,
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        ErrorReporter.log("SyncWebsiteAccessLinksWorker#doWork")
        return when (val r = syncUseCase.sync()) {
            is Outcome.Success -> Result.success()
            is Outcome.Failure -> {
                when (val error = r.error) {
                    SyncError.Type.NETWORK -> {
                        // Skip logging
                    }

                    SyncError.Type.UNKNOWN -> {
                        "Error while syncing website access links. Error: $error".let {
                            ErrorReporter.report(RuntimeException(it))
                        }
                    }
                }
                // Both error types reach this line, so every failure is rescheduled under
                // WorkManager's backoff policy.
                Result.retry()
            }
        }
    }
}
