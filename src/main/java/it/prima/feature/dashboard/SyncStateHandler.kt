/*
 * Forwards the sync-running flag to the view model and returns its result.
 */
package it.prima.feature.dashboard

internal class SyncStateHandler(private val viewModel: DashboardViewModel) {

    suspend operator fun invoke(isSynced: Boolean): Any = viewModel.onSyncRunningStateChange(isSynced)
}
