/*
 * Prefetches payment methods for a single save in the background, taking the save id from the work
 * input data under the key save_id. doWork reads that id, asks SavesSyncProvider to prefetch, and
 * turns the outcome into a WorkManager result: success stays done and failure is retried.
 * buildConstraints gives constraints that require a connected network, which a caller can attach
 * when enqueueing.
 */
package it.prima.feature.sync

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import common.Result as Outcome
import common.SavesSyncProvider
import timber.log.Timber

class PrefetchSavePaymentMethodsWorker(
    private val savesSyncProvider: SavesSyncProvider,
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    private val inputSaveId: String? by lazy {
        inputData.getString("save_id")
    }

    override suspend fun doWork(): ListenableWorker.Result {
        val saveId = inputSaveId
        Timber.d("PrefetchSavePaymentMethodsWorker#doWork saveId: $saveId")

        // A missing id ends the work as failed with no retry, since running again would read the
        // same input.
        return if (saveId == null) {
            ListenableWorker.Result.failure()
        } else {
            when (savesSyncProvider.prefetchPaymentMethods(saveId)) {
                is Outcome.Success -> ListenableWorker.Result.success()
                is Outcome.Failure -> ListenableWorker.Result.retry()
            }
        }
    }

    companion object {

        // Runs only with a connected network
        fun buildConstraints(): Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
    }
}
