/*
 * Models the geo-tracking states of a road assistance request as a closed, serializable hierarchy.
 * OnTheWay, Arrived and Finished each carry the last known position and when it was recorded,
 * while the other cases carry no position. Java time fields need the custom serializers named on
 * them, since kotlinx cannot encode them itself.
 */
package it.prima.domain.motor.roadassistance.model

import java.time.Duration
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import serializers.DurationSerializer
import serializers.ZonedDateTimeSerializer

/**
 * kotlinx encodes subclasses polymorphically with their serial names, so renaming or moving one
 * changes the stored form.
 */
@Serializable
sealed class RoadAssistanceGeoTrackingStatus {

    @Serializable
    object NotReady : RoadAssistanceGeoTrackingStatus()

    @Serializable
    data class OnTheWay(
        val lastPosition: Location,
        @Serializable(with = ZonedDateTimeSerializer::class)
        val lastUpdatedAt: ZonedDateTime,
        @Serializable(with = DurationSerializer::class)
        val estimatedTimeToArrival: Duration?,
    ) : RoadAssistanceGeoTrackingStatus()

    @Serializable
    data class Arrived(
        val lastPosition: Location,
        @Serializable(with = ZonedDateTimeSerializer::class)
        val lastUpdatedAt: ZonedDateTime,
    ) : RoadAssistanceGeoTrackingStatus()

    @Serializable
    data class Finished(
        val lastPosition: Location,
        @Serializable(with = ZonedDateTimeSerializer::class)
        val lastUpdatedAt: ZonedDateTime,
    ) : RoadAssistanceGeoTrackingStatus()

    @Serializable
    object Expired : RoadAssistanceGeoTrackingStatus()

    @Serializable
    data class Errored(val rawErrorType: String) : RoadAssistanceGeoTrackingStatus()

    @Serializable
    object Unknown : RoadAssistanceGeoTrackingStatus()
}
