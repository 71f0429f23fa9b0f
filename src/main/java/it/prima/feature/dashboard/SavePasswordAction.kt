/*
 * Cancels any running refresh job and fetches a reply; only a Success calls onFetchSucceeded,
 * while any other reply or a non-cancellation error calls onFetchFailed.
 */
package it.prima.feature.dashboard

import java.util.concurrent.CancellationException
import common.Logger
import common.Reply
import common.Reporter

internal class SavePasswordAction(private val model: DashboardViewModel) {

    suspend operator fun invoke() {
        model.refreshJob?.cancel(null)

        try {
            when (model.replyFetcher.fetchReply()) {
                is Reply.Success -> model.onFetchSucceeded()
                else             -> model.onFetchFailed()
            }
        } catch (t: Throwable) {
            Logger.log(t, "")

            // Cancellations are only logged; they are neither reported nor treated as failures.
            if (t !is CancellationException) {
                Reporter.report(RuntimeException(t))

                model.onFetchFailed()
            }
        }
    }
}
