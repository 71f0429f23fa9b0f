/*
 * Models a saved home effective date as either one fixed date or a selectable start-to-end range,
 * with each date serialized through ZonedDateTimeSerializer.
 */
package it.prima.domain.home.save

import app.ZonedDateTimeSerializer
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable

@Serializable
sealed interface HomeSaveEffectiveDate {

    /**
     * Wraps a single fixed date.
     */
    @Serializable
    @JvmInline
    value class OrderEffectiveDate(
        @Serializable(with = ZonedDateTimeSerializer::class) val value: ZonedDateTime,
    ) : HomeSaveEffectiveDate

    /**
     * Range variant, where previouslySelectedDate may be null.
     */
    @Serializable
    data class SelectEffectiveDate(
        @Serializable(with = ZonedDateTimeSerializer::class) val startDate: ZonedDateTime,
        @Serializable(with = ZonedDateTimeSerializer::class) val endDate: ZonedDateTime,
        @Serializable(with = ZonedDateTimeSerializer::class) val previouslySelectedDate: ZonedDateTime?,
    ) : HomeSaveEffectiveDate
}
