package it.prima.feature.insurance.reactivation

import common.LocalDateSerializer
import `j$`.time.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class ReactivationDateFieldError(
    @Serializable(with = LocalDateSerializer::class) val minDate: LocalDate,
    @Serializable(with = LocalDateSerializer::class) val maxDate: LocalDate
)
