/*
 * Holds the serializable start instant of the next coverage period and derives a Rome-local
 * display date from it.
 */
package it.prima.domain.motor.insurance.model.lock

import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import app.ZonedDateTimeSerializer

@Serializable
data class NextCoveragePeriodStart(@Serializable(with = ZonedDateTimeSerializer::class) val value: ZonedDateTime) {
    val presentation: LocalDate by lazy {
        // Converts to Rome time before subtracting a day, so a start at Rome midnight shows the
        // previous calendar day.
        value.withZoneSameInstant(ZoneId.of("Europe/Rome")).minusDays(1).toLocalDate()
    }

    override fun hashCode() = value.hashCode()

    /**
     * ZonedDateTime equality compares zone too, so the same instant in different zones is unequal.
     */
    override fun equals(other: Any?) =
        this === other || (other is NextCoveragePeriodStart && value == other.value)
}
