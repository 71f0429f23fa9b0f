/*
 * Turns the first-sync service's state stream into UI state for the first-sync screen. At
 * construction, if the skip delegate's dispatchDisplayHint() is true, uiState gets
 * createIconBitmap.dispatchDisplayHint and nothing is subscribed. Otherwise uiState gets
 * startPreview(true, false), and every emission of firstSyncService.GooglePayLifecycleObserver is
 * passed to onFirstSyncState. That method maps each service state to a new uiState value, reports
 * failures with an analytics event, and on one state calls the service's cancel(), guarded by
 * started.
 */
package it.prima.feature.firstsync

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.Constraints
import o.createIconBitmap
import o.findAll
import o.getSubscriptionPlans
import o.getWeightSum
import o.prepareStylusHandwritingDelegation
import o.setCardElevation
import o.setOffscreenPreRaster
import o.setStatusBarContrastEnforced
import o.wipeData

class FirstSyncViewModel @setCardElevation constructor(
    private val firstSyncService: setOffscreenPreRaster,
    private val analytics: Constraints,
    firstSyncSkipDelegate: prepareStylusHandwritingDelegation
    ): getWeightSum() {

    /**
     * Starts from startPreview() with its default arguments; both init branches overwrite it.
     */
    val uiState: wipeData<createIconBitmap> = getSubscriptionPlans.getDrawableState(createIconBitmap.startPreview())

    // Guards against starting the first sync more than once
    private var started = false

    init {
        if (firstSyncSkipDelegate.dispatchDisplayHint()) {
            uiState.cancel(createIconBitmap.dispatchDisplayHint)
        } else {
            uiState.cancel(createIconBitmap.startPreview(true, false))
            firstSyncService.GooglePayLifecycleObserver
                .onEach(::onFirstSyncState)
                .launchIn(setStatusBarContrastEnforced.getDrawableState(this))
        }
    }

    private fun onFirstSyncState(firstSyncServiceState: setOffscreenPreRaster.startPreview) {
        when (firstSyncServiceState) {
            is setOffscreenPreRaster.startPreview.dispatchDisplayHint -> {
                // A non-null exception from the nested result means failure: it is reported,
                // uiState becomes startPreview(false, true) and the error event is logged. A null
                // exception means success.
                val exception = firstSyncServiceState.getDrawableState.getDrawableState().GooglePayLifecycleObserver()
                if (exception != null) {
                    findAll.dispatchDisplayHint(RuntimeException("Error while running first sync", exception))
                    uiState.cancel(createIconBitmap.startPreview(false, true))
                    analytics.startPreview("view_dashboard_error")
                } else {
                    uiState.cancel(createIconBitmap.dispatchDisplayHint)
                }
            }

            is setOffscreenPreRaster.startPreview.GooglePayLifecycleObserver -> {
                // Builds the reported exception from the state's own dispatchDisplayHint, then
                // sets the same failure UI and event as the branch above.
                findAll.dispatchDisplayHint(RuntimeException(firstSyncServiceState.dispatchDisplayHint))
                uiState.cancel(createIconBitmap.startPreview(false, true))
                analytics.startPreview("view_dashboard_error")
            }

            setOffscreenPreRaster.startPreview.getDrawableState -> {
                uiState.cancel(createIconBitmap.startPreview(true, false))
            }

            setOffscreenPreRaster.startPreview.startPreview_2 -> {
                // Only the first such emission calls cancel(); later repeats are ignored for the
                // rest of this view model's life.
                if (!started) {
                    started = true
                    firstSyncService.cancel()
                }
            }
        }
    }

    companion object
}
