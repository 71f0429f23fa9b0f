/*
 * Enqueues a one-off body-shop fetch with WorkManager that waits for a connected network. The
 * request is built once per instance and enqueued under a fixed unique name with KEEP, so repeated
 * calls while that work is pending or running leave it in place.
 */
package app

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import it.prima.feature.bodyshops.worker.FetchBodyShopsWorker
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import o.WorkManagerProvider

internal class BodyShopsFetchScheduler @Inject constructor(
    private val context: Context,
    private val dispatcher: CoroutineDispatcher,
) {

    private val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    private val fetchBodyShopsRequest = OneTimeWorkRequest.Builder(FetchBodyShopsWorker::class.java)
        .setConstraints(constraints)
        .build()

    internal fun schedule() {
        // Runs in GlobalScope on the injected dispatcher, so schedule returns before the work is
        // enqueued and the job is not cancelled along with any caller.
        GlobalScope.launch(dispatcher) {
            WorkManagerProvider.getWorkManager(context).enqueueUniqueWork(
                "it.prima.fetch_body_shops",
                ExistingWorkPolicy.KEEP,
                Collections.singletonList(fetchBodyShopsRequest),
            )
        }
    }

    companion object
}
