/*
 * Carries the first and last allowed effective dates as one serializable pair, each ZonedDateTime
 * encoded through ZonedDateTimeSerializer.
 */
package it.prima.feature.substitution

import kotlinx.serialization.Serializable
import app.ZonedDateTimeSerializer
import java.time.ZonedDateTime

@Serializable
data class InvalidEffectiveDateError(
    @Serializable(with = ZonedDateTimeSerializer::class)
    val firstAllowedEffectiveDate: ZonedDateTime,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val lastAllowedEffectiveDate: ZonedDateTime,
)
