/*
 * Turns the first-sync process into the dashboard's screen state held in uiState. At construction
 * it shows Ready at once if the first sync is already marked complete. Otherwise it shows
 * FirstSync(true, false) and collects the sync service's state flow in viewModelScope, routing
 * each emission through onFirstSyncState. An Idle emission starts the sync once. A successful
 * completion switches to Ready, while an errored completion or a failure reports the error, tracks
 * "view_dashboard_error" and shows FirstSync(false, true).
 */
package app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

open class DashboardViewModel @Inject constructor(
    val firstSyncService: FirstSyncService,
    private val tracker: EventTracker,
    firstSyncStatus: FirstSyncStatus,
    ) : ViewModel() {

    /**
     * Guards start() so it runs at most once per view model, even if Idle is emitted repeatedly;
     * it is never reset, so an Idle after an error does not restart the sync.
     */
    private var isFirstSyncStarted = false

    val uiState = MutableStateFlow<DashboardUiState>(
        DashboardUiState.FirstSync(false, false)
    )

    init {
        // check whether the first run is completed or not
        if (firstSyncStatus.isCompleted()) {
            uiState.value = DashboardUiState.Ready
        } else {
            uiState.value = DashboardUiState.FirstSync(true, false)
            // Collection is tied to viewModelScope and stops when the view model is cleared;
            // nothing is collected when the sync was already complete.
            firstSyncService
                .state
                .onEach(::onFirstSyncState)
                .launchIn(viewModelScope)
        }
    }

    private fun onFirstSyncState(state: FirstSyncService.FirstSyncState) {
        when (state) {
            FirstSyncService.FirstSyncState.Idle -> {
                // Start the first sync only once
                if (!isFirstSyncStarted) {
                    isFirstSyncStarted = true
                    firstSyncService.start()
                }
            }
            FirstSyncService.FirstSyncState.Running -> {
                uiState.value = DashboardUiState.FirstSync(true, false)

            }
            is FirstSyncService.FirstSyncState.Completed -> {
                // A null error from the completed result's outcome counts as success; any non-null
                // throwable takes the error path.
                val throwable = state.result.outcome()
                    .error()
                if (throwable != null) {
                    ErrorReporter.report(RuntimeException("Error while running first sync", throwable))
                    uiState.value = DashboardUiState.FirstSync(false, true)
                    tracker
                        .track("view_dashboard_error")
                } else {
                    uiState.value = DashboardUiState.Ready
                }
            }
            is FirstSyncService.FirstSyncState.Failed -> {
                ErrorReporter.report(RuntimeException(state.exception))
                uiState.value = DashboardUiState.FirstSync(false, true)
                tracker
                    .track("view_dashboard_error")
            }
        }
    }

    companion object
}
