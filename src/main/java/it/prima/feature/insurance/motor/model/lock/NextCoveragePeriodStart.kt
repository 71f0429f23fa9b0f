package it.prima.feature.insurance.motor.model.lock

import app.ZonedDateTimeSerializer
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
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
