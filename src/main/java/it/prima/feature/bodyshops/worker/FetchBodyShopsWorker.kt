/*
 * Runs a body shop load as a background WorkManager job and turns the loader's outcome into a
 * WorkManager result, so a failed load is retried later.
 */
package it.prima.feature.bodyshops.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.BodyShopsLoader
import common.Result as Outcome
import kotlinx.coroutines.CoroutineDispatcher
import timber.log.Timber

class FetchBodyShopsWorker(
    private val fetchBodyShops: BodyShopsLoader,
    override val coroutineContext: CoroutineDispatcher,
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): ListenableWorker.Result {
        Timber.d("FetchBodyShopsWorker#doWork")

        return when (val result = fetchBodyShops.load()) {
            is Outcome.Success -> {
                ListenableWorker.Result.success()
            }
            is Outcome.Failure -> {
                // WorkManager schedules the work again following its backoff policy.
                ListenableWorker.Result.retry()
            }
        }
    }
}
