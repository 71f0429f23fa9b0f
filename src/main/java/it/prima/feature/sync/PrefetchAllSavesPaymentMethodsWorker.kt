/*
 * Fetches every save summary, newest first, and builds one PrefetchSavePaymentMethodsWorker
 * request per save, passing its id under "save_id". All requests are enqueued together under one
 * unique name with REPLACE, so each run supersedes any unfinished batch. The worker succeeds once
 * the requests are enqueued, whatever the per-save work later does.
 */
package it.prima.feature.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import common.GetSaveSummariesUseCase
import o.WorkManagerProvider
import timber.log.Timber

class PrefetchAllSavesPaymentMethodsWorker(
    private val getSaveSummaries: GetSaveSummariesUseCase,
    private val context: Context,
    params: WorkerParameters
) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        Timber.d("PrefetchAllSavesPaymentMethodsWorker#doWork")

        // Newest saves first
        val savesSummary = getSaveSummaries()
            .sortedByDescending { it.creationDate }
        // Each request uses the per-save worker's own constraints, so none runs until those hold.
        val requests = savesSummary.map { summary ->
            val saveId = summary.id
            OneTimeWorkRequestBuilder<PrefetchSavePaymentMethodsWorker>()
                .setConstraints(PrefetchSavePaymentMethodsWorker.buildConstraints())
                .setInputData(workDataOf("save_id" to saveId))
                .build()
        }
        WorkManagerProvider.getWorkManager(context)
            .enqueueUniqueWork("it.prima.sync.PrefetchAllSavesPaymentMethodsWorker", ExistingWorkPolicy.REPLACE, requests)
        return Result.success()
    }

    companion object {
        /**
         * Returns an unbuilt builder so callers can add constraints or delays before building.
         */
        fun createWorkRequestBuilder() = OneTimeWorkRequestBuilder<PrefetchAllSavesPaymentMethodsWorker>()
    }
}
