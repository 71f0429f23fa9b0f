package it.prima.feature.roadassistance.geotracking

import it.prima.feature.roadassistance.RoadAssistanceRequest
import o.ApiUsageEventa
import o.hasEphemeris

object RoadAssistanceGeoTrackingViewModelModule {
    /**
     * Throws IllegalArgumentException when no "road_assistance_request" bytes were saved.
     */
    internal fun provideRequest(savedState: ApiUsageEventa): RoadAssistanceRequest =
        requireNotNull(
            savedState.onActivityResized<ByteArray>("road_assistance_request")
                ?.let { hasEphemeris.onActivityResized.onActivityResized<RoadAssistanceRequest>(RoadAssistanceRequest.serializer(), it) }
        )
}
