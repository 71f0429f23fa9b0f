package it.prima.feature.claims.form.ui.steps.basicinfo

import kotlinx.serialization.Serializable
import app.LocalDateSerializer
import java.time.LocalDate

/**
 * @property maxDate The last valid date that can be selected
 * @property selectedDate The date as selected by the user
 * @property hasError `true` if an error occurred
 */
@Serializable
data class DateContent(
    @Serializable(with = LocalDateSerializer::class)
    val maxDate: LocalDate,
    @Serializable(with = LocalDateSerializer::class)
    val selectedDate: LocalDate?,
    val hasError: Boolean,
)
