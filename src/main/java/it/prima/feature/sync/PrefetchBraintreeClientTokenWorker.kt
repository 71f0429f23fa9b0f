/*
 * Fetches a Braintree client token in the background. A Success result completes the work, and a
 * Failure returns retry, so WorkManager runs it again under the request's backoff policy.
 */
package it.prima.feature.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import common.BraintreeClientTokenSource
import timber.log.Timber

class PrefetchBraintreeClientTokenWorker(
    private val tokenSource: BraintreeClientTokenSource,
    context: Context,
    params: WorkerParameters
) :
    CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        Timber.d("PrefetchBraintreeClientTokenWorker#doWork")
        return when (tokenSource.getClientToken()) {
            is common.Result.Success -> Result.success()
            is common.Result.Failure -> Result.retry()
        }
    }
}
