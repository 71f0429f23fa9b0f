package it.prima.feature.insurance.motor.model.lock

import common.ZonedDateTimeSerializer
import `j$`.time.LocalDate
import `j$`.time.ZoneId
import `j$`.time.ZonedDateTime
import kotlinx.serialization.Serializable

@Serializable
data class NextCoveragePeriodStart(
    @Serializable(with = ZonedDateTimeSerializer::class)
    val value: ZonedDateTime
) {
    // The day before value, as a local date in the Europe/Rome zone
    val presentation: LocalDate by lazy {
        value.withZoneSameInstant(ZoneId.of("Europe/Rome")).minusDays(1).toLocalDate()
    }
}
