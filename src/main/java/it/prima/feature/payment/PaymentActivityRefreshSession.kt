/*
 * Forwards a RefreshSession event's forceRefreshSession flag to the activity's view model,
 * suspending until that call returns.
 */
package it.prima.feature.payment

import common.PaymentEvent

internal suspend fun PaymentActivity.refreshSession(event: PaymentEvent.RefreshSession) {
    val forceRefreshSession = event.forceRefreshSession
    val viewModel = this.viewModel
    viewModel.refreshSession(forceRefreshSession)
}
