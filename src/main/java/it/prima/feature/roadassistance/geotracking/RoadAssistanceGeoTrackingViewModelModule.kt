package it.prima.feature.roadassistance.geotracking

import it.prima.feature.roadassistance.RoadAssistanceRequest
import androidx.lifecycle.SavedStateHandle
import kotlinx.serialization.protobuf.ProtoBuf

object RoadAssistanceGeoTrackingViewModelModule {
    /**
     * Throws IllegalArgumentException when no "road_assistance_request" bytes were saved.
     */
    internal fun provideRequest(savedState: SavedStateHandle): RoadAssistanceRequest =
        requireNotNull(
            savedState.get<ByteArray>("road_assistance_request")
                ?.let { ProtoBuf.decodeFromByteArray(RoadAssistanceRequest.serializer(), it) }
        )
}
