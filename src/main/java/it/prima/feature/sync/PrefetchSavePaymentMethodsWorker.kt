package it.prima.feature.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import common.Logger
import common.Result
import common.SavesSyncProvider
import o.I2a
import o.I8
import o.J1

class PrefetchSavePaymentMethodsWorker(
    private val savesSyncProvider: SavesSyncProvider,
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    /**
     * Read once from the worker's input data; null when no "save_id" value was supplied.
     */
    private val inputSaveId: String? by lazy {
        inputData.getString("save_id")
    }

    override suspend fun doWork(): J1.ICustomTabsCallback {
        val saveId = inputSaveId
        Logger.log("PrefetchSavePaymentMethodsWorker#doWork saveId: $saveId")

        // A missing save id returns the same result as an unknown error in
        // SyncInsurancesAndSavesWorker. A prefetch failure returns the same result as a network
        // error there.
        return if (saveId == null) {
            J1.ICustomTabsCallback.extraCallback()
        } else {
            when (savesSyncProvider.prefetchPaymentMethods(saveId)) {
                is Result.Success -> J1.ICustomTabsCallback.ICustomTabsCallback_2()
                is Result.Failure -> J1.ICustomTabsCallback.extraCallbackWithResult()
            }
        }
    }

    companion object {

        // Runs only with a connected network
        fun buildConstraints(): I2a = I2a.ICustomTabsCallback().apply {
            onActivityResized = I8.CONNECTED
        }.ICustomTabsCallback()
    }
}
