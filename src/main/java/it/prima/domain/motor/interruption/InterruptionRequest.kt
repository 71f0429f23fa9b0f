/*
 * Holds a serializable interruption request: its list of required documents, the interruption date
 * and the time it was requested, with a custom serializer set on each field.
 */
package it.prima.domain.motor.interruption

import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import o.ItemList
import o.ItemListSerializer
import o.ZonedDateTimeSerializer

/**
 * Both dates go through ZonedDateTimeSerializer because kotlinx.serialization has no built-in
 * serializer for java.time.ZonedDateTime.
 */
@Serializable
data class InterruptionRequest(
    @Serializable(with = ItemListSerializer::class)
    val requiredDocuments: ItemList<InterruptionRequiredDocument>,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val interruptionDate: ZonedDateTime,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val interruptionRequestedAt: ZonedDateTime,
)
