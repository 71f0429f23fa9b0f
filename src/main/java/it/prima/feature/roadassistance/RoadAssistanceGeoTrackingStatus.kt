/*
 * Models geo-tracking status as a closed, serializable set of cases: three data-free singletons,
 * an error case holding a raw string, and three cases that pair a Location with a timestamp. Java
 * time fields are encoded through the app's own serializers.
 */
package it.prima.feature.roadassistance

import it.prima.feature.places.Location
import java.time.Duration
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import app.DurationSerializer
import app.ZonedDateTimeSerializer

@Serializable
sealed class RoadAssistanceGeoTrackingStatus {
    @Serializable
    object NotReady : RoadAssistanceGeoTrackingStatus()

    @Serializable
    object Unknown : RoadAssistanceGeoTrackingStatus()

    @Serializable
    object Expired : RoadAssistanceGeoTrackingStatus()

    /**
     * Keeps the error type as an unparsed String rather than mapping it to a fixed set of values.
     */
    @Serializable
    data class Errored(
        val rawErrorType: String
    ) : RoadAssistanceGeoTrackingStatus()

    /**
     * Only this case carries an arrival estimate, and it is nullable, so callers must handle a
     * missing estimate.
     */
    @Serializable
    data class OnTheWay(
        val lastPosition: Location,
        @Serializable(with = ZonedDateTimeSerializer::class)
        val lastUpdatedAt: ZonedDateTime,
        @Serializable(with = DurationSerializer::class)
        val estimatedTimeToArrival: Duration?
    ) : RoadAssistanceGeoTrackingStatus()

    @Serializable
    data class Arrived(
        val lastPosition: Location,
        @Serializable(with = ZonedDateTimeSerializer::class)
        val lastUpdatedAt: ZonedDateTime,
    ) : RoadAssistanceGeoTrackingStatus()

    /**
     * Has the same fields as Arrived, so the two are told apart only by their type.
     */
    @Serializable
    data class Finished(
        val lastPosition: Location,
        @Serializable(with = ZonedDateTimeSerializer::class)
        val lastUpdatedAt: ZonedDateTime,
    ) : RoadAssistanceGeoTrackingStatus()
}
