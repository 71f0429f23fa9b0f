package it.prima.feature.bodyshops.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineDispatcher
import o.J1
import o.Logger
import o.Result
import o.ViewStateDestinationCompanion

/**
 * Runs the injected fetch once and maps its Result to a worker outcome; overriding
 * coroutineContext makes doWork run on the injected dispatcher.
 */
internal class FetchBodyShopsWorker(
    private val fetchBodyShops: ViewStateDestinationCompanion,
    override val coroutineContext: CoroutineDispatcher,
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): J1.ICustomTabsCallback {
        Logger.log("FetchBodyShopsWorker#doWork")

        // With no else branch, Success and Failure cover every Result.
        return when (val result = fetchBodyShops.execute()) {
            is Result.Success -> {
                val stacktrace = result.value
                J1.ICustomTabsCallback.ICustomTabsCallback_2()
            }
            is Result.Failure -> {
                val throwable = result.throwable
                J1.ICustomTabsCallback.extraCallbackWithResult()
            }
        }
    }
}
