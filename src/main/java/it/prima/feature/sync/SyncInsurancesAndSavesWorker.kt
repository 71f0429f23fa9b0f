/*
 * Syncs insurances and saves together in the background through InsurancesAndSavesRepository and
 * maps the outcome to a WorkManager result, choosing between retry and failure from the error
 * type.
 */
package it.prima.feature.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import common.InsurancesAndSavesRepository
import common.Result as Outcome
import common.SyncError
import shared.WorkerLog

class SyncInsurancesAndSavesWorker(
    private val insurancesAndSavesRepository: InsurancesAndSavesRepository,
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        WorkerLog.log("SyncInsurancesAndSavesWorker#doWork")

        // The result is bound to a name so the Failure branch can read its error type.
        return when (val result = insurancesAndSavesRepository.syncInsurancesAndSaves()) {
            is Outcome.Success -> Result.success()
            // Network errors are retried, anything else fails
            is Outcome.Failure -> when (result.error) {
                SyncError.Type.NETWORK -> Result.retry()
                SyncError.Type.UNKNOWN -> Result.failure()
            }
        }
    }
}
