/*
 * Rebuilds the map location after a move and picks which of two view-model calls receives it.
 * Coordinates come from locationMove, and the accuracy field comes from the view model.
 */
package it.prima.feature.roadassistance

import it.prima.domain.motor.roadassistance.model.Location

import o.setImmersive

internal suspend fun roadAssistanceUpdateLocation(
    locationMove: setImmersive.getSavePassword,
    viewModel: RoadAssistanceRequestViewModel
) {
    val updatedLocation = Location(locationMove.startPreview, locationMove.dispatchDisplayHint, RoadAssistanceRequestViewModel.getDrawableState(viewModel))
    // True routes the location and locationMove.cancel to GooglePayLifecycleObserver; false routes
    // the same values to cancel.
    val isController = RoadAssistanceRequestViewModel.dispatchDisplayHint(viewModel).indexOfChild
    if (isController) {
        RoadAssistanceRequestViewModel.GooglePayLifecycleObserver(viewModel, updatedLocation, locationMove.cancel)
    } else {
        RoadAssistanceRequestViewModel.cancel(viewModel, updatedLocation, locationMove.cancel)
    }
}
