/*
 * Holds one road assistance request as an immutable, kotlinx-serializable record linking an
 * insurance, a target location, a nullable provider phone number and a geo-tracking status.
 */
package it.prima.domain.motor.roadassistance.model

import it.prima.domain.motor.insurance.model.Insurance
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import serializers.ZonedDateTimeSerializer

/**
 * kotlinx.serialization has no built-in ZonedDateTime serializer, so creationDate names
 * ZonedDateTimeSerializer explicitly.
 */
@Serializable
data class RoadAssistanceRequest(
    val id: String,
    val insurance: Insurance,
    @Serializable(with = ZonedDateTimeSerializer::class) val creationDate: ZonedDateTime,
    val targetLocation: Location,
    val serviceProviderPhoneNumber: String?,
    val geoTrackingStatus: RoadAssistanceGeoTrackingStatus
)
