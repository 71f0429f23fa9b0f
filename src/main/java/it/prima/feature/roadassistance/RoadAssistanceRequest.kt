/*
 * Holds one road assistance request as a serializable value: its insurance, creation time, target
 * location, optional provider phone number and geo-tracking status.
 */
package it.prima.feature.roadassistance

import app.ZonedDateTimeSerializer
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.places.Location
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable

/**
 * Insurance, Location and RoadAssistanceGeoTrackingStatus must be serializable too, and
 * creationDate uses ZonedDateTimeSerializer because kotlinx.serialization has no built-in
 * ZonedDateTime serializer.
 */
@Serializable
data class RoadAssistanceRequest(
    val id: String,
    val insurance: Insurance,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val creationDate: ZonedDateTime,
    val targetLocation: Location,
    val serviceProviderPhoneNumber: String?,
    val geoTrackingStatus: RoadAssistanceGeoTrackingStatus,
)
