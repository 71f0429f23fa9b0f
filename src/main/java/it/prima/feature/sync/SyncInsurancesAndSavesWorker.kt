package it.prima.feature.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import common.InsurancesAndSavesRepository
import common.Logger
import common.Result
import common.SyncError
import o.J1

class SyncInsurancesAndSavesWorker(
    private val insurancesAndSavesRepository: InsurancesAndSavesRepository,
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): J1.ICustomTabsCallback {
        Logger.log("SyncInsurancesAndSavesWorker#doWork")

        // This when is an expression with no else branch, so a new SyncError.Type value must be
        // mapped here before the code compiles.
        return when (val result = insurancesAndSavesRepository.syncInsurancesAndSaves()) {
            is Result.Success -> J1.ICustomTabsCallback.ICustomTabsCallback_2()
            // Network errors are retried, anything else fails
            is Result.Failure -> when (result.error) {
                SyncError.Type.NETWORK -> J1.ICustomTabsCallback.extraCallbackWithResult()
                SyncError.Type.UNKNOWN -> J1.ICustomTabsCallback.extraCallback()
            }
        }
    }
}
