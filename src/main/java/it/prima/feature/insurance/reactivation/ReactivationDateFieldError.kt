/*
 * A serializable pair of LocalDate bounds, minDate and maxDate, each encoded and decoded through
 * LocalDateSerializer.
 */
package it.prima.feature.insurance.reactivation

import app.LocalDateSerializer
import java.time.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class ReactivationDateFieldError(
    @Serializable(with = LocalDateSerializer::class) val minDate: LocalDate,
    @Serializable(with = LocalDateSerializer::class) val maxDate: LocalDate
)
