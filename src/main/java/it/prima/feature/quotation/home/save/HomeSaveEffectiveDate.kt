/*
 * Holds an effective date either as one fixed ZonedDateTime or as a start–end range with an
 * optional earlier pick; UseSerializers sends every ZonedDateTime here through
 * ZonedDateTimeSerializer.
 */
@file:UseSerializers(ZonedDateTimeSerializer::class)

package it.prima.feature.quotation.home.save

import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import app.ZonedDateTimeSerializer

@Serializable
sealed interface HomeSaveEffectiveDate {
    @Serializable
    @JvmInline
    value class OrderEffectiveDate(val value: ZonedDateTime) : HomeSaveEffectiveDate

    @Serializable
    data class SelectEffectiveDate(
        val startDate: ZonedDateTime,
        val endDate: ZonedDateTime,
        val previouslySelectedDate: ZonedDateTime?,
    ) : HomeSaveEffectiveDate
}
