package it.prima.feature.insurance.motor.model.interruption

import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import o.NonEmptyListSerializer
import o.PricePair
import o.ZonedDateTimeSerializer

/**
 * Every field is required when decoding; requiredDocuments goes through NonEmptyListSerializer,
 * and both timestamps go through ZonedDateTimeSerializer.
 */
@Serializable
data class InterruptionRequest(
    @Serializable(with = NonEmptyListSerializer::class)
    val requiredDocuments: PricePair<InterruptionRequiredDocument>,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val interruptionDate: ZonedDateTime,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val interruptionRequestedAt: ZonedDateTime,
)
