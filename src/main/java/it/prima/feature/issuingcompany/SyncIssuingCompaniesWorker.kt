/*
 * Background job that asks the repository to sync issuing companies and turns the outcome into a
 * WorkManager result.
 */
package it.prima.feature.issuingcompany

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import common.IssuingCompaniesRepository
import common.Result as Outcome
import timber.log.Timber

/**
 * The repository is a constructor parameter, so the default reflective worker factory cannot build
 * this worker and a custom factory must supply it.
 */
class SyncIssuingCompaniesWorker(
    private val repository: IssuingCompaniesRepository,
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        Timber.d("SyncIssuingCompaniesWorker#doWork")
        // A failure returns retry, so WorkManager runs the job again later under its backoff
        // policy instead of marking it failed.
        return when (val getIssuingCompaniesResponse = repository.syncIssuingCompanies()) {
            is Outcome.Success -> return Result.success()
            is Outcome.Failure -> return Result.retry()
        }
    }
}
