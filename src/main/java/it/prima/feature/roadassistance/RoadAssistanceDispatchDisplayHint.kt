/*
 * Runs a location search unless a view-model check fails first; the two checks apply only when
 * isPreciseLocationRequired is false. If they pass or are skipped, it sends a status message to
 * findAll.cancel and launches roadAssistanceFindLocation as a job in coroutineScope, then hands
 * that job to the view model.
 */
package it.prima.feature.roadassistance

import o.ExternalBridgeInterface
import o.RippleContainer
import o.findAll
import o.getVideoLoadingProgressView
import o.isPlaying

internal suspend fun roadAssistanceDispatchDisplayHint(
    isPreciseLocationRequired: Boolean,
    viewModel: RoadAssistanceRequestViewModel,
    request: RoadAssistanceRequestViewModel.startPreview,
    coroutineScope: isPlaying
) {
    // Both checks must pass before searching, unless they are skipped
    if (!isPreciseLocationRequired) {
        if (!RoadAssistanceRequestViewModel.cancel(viewModel, request)) {
            return
        }
        if (!RoadAssistanceRequestViewModel.GooglePayLifecycleObserver(viewModel)) {
            return
        }
    }
    // Runs on every path that reaches here, including when isPreciseLocationRequired skipped both
    // checks.
    RoadAssistanceRequestViewModel.cancel(viewModel)
    findAll.cancel("Finding user location...")
    // The job body is roadAssistanceFindLocation, launched with
    // ExternalBridgeInterface.dispatchDisplayHint and RippleContainer.DEFAULT.
    val searchJob =
        getVideoLoadingProgressView.GooglePayLifecycleObserver(
            coroutineScope,
            ExternalBridgeInterface.dispatchDisplayHint,
            RippleContainer.DEFAULT
        ) { roadAssistanceFindLocation(viewModel) }
    // The two-argument overload receives the job value returned by the launch call.
    RoadAssistanceRequestViewModel.GooglePayLifecycleObserver(viewModel, searchJob)
}
