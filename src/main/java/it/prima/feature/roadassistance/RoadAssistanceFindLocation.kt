/*
 * Asks the view model's location provider for a fix, using the view model's request and a 30_000L
 * limit. A hideChild.cancel result becomes a domain Location sent to the view model with zoom 17f.
 * A hideChild.GooglePayLifecycleObserver result only logs a timeout message.
 */
package it.prima.feature.roadassistance

import it.prima.domain.motor.roadassistance.model.Location

import o.findAll
import o.hideChild
import o.setWordSpacing

internal suspend fun roadAssistanceFindLocation(viewModel: RoadAssistanceRequestViewModel) {
    val locationProvider = RoadAssistanceRequestViewModel.startPreview(viewModel)
    val locationRequest = RoadAssistanceRequestViewModel.GooglePayLifecycleObserver(viewModel)
    // Both the provider and the request come from the view model, so this call follows its current
    // configuration.
    when (
        val result = locationProvider.startPreview(
            locationRequest,
            30_000L
        )
    ) {
        is hideChild.cancel -> {
            val location = result.getDrawableState
            // Only latitude, longitude and accuracy are copied; other fields of the provider's
            // result are not kept.
            val roadAssistanceLocation = Location(location.latitude, location.longitude, location.accuracy)
            RoadAssistanceRequestViewModel.GooglePayLifecycleObserver(viewModel, roadAssistanceLocation, 17f)
        }
        is hideChild.GooglePayLifecycleObserver -> {
            // The cast throws ClassCastException if startPreview holds a type other than
            // setWordSpacing.
            val timeoutException = result.startPreview as setWordSpacing
            findAll.cancel("Find user location request timed out.")
        }
    }
}
