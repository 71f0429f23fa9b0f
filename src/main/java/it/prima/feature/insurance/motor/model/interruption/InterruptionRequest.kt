package it.prima.feature.insurance.motor.model.interruption

import java.time.ZonedDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import arrow.core.NonEmptyList
import arrow.core.serialization.NonEmptyListSerializer
import app.ZonedDateTimeSerializer

/**
 * Every field is required when decoding; requiredDocuments goes through NonEmptyListSerializer,
 * and both timestamps go through ZonedDateTimeSerializer.
 */
@Serializable
data class InterruptionRequest(
    @Serializable(with = RequiredDocumentsSerializer::class)
    val requiredDocuments: NonEmptyList<InterruptionRequiredDocument>,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val interruptionDate: ZonedDateTime,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val interruptionRequestedAt: ZonedDateTime,
)

// A generic serializer class can't be named in @Serializable(with) under kapt, so the element
// type is fixed here.
internal object RequiredDocumentsSerializer :
    KSerializer<NonEmptyList<InterruptionRequiredDocument>> by NonEmptyListSerializer(InterruptionRequiredDocument.serializer())
