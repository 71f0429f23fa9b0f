package it.prima.feature.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import common.EndUserInfoRepository
import common.Logger
import common.Result
import o.J1

class SyncEndUserInfoWorker(
    private val endUserInfoRepository: EndUserInfoRepository,
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): J1.ICustomTabsCallback {
        Logger.log("SyncEndUserInfoWorker#doWork")

        // Every failure maps to the result SyncInsurancesAndSavesWorker gives for a network error.
        // The error type is not inspected here.
        return when (endUserInfoRepository.syncEndUserInfo()) {
            is Result.Success -> J1.ICustomTabsCallback.ICustomTabsCallback_2()
            is Result.Failure -> J1.ICustomTabsCallback.extraCallbackWithResult()
        }
    }
}
