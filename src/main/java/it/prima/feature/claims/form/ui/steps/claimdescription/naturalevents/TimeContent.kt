/*
 * Internal serializable state for a time input: an optional LocalTime, encoded through
 * LocalTimeSerializer, plus an error flag.
 */
package it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents

import app.LocalTimeSerializer
import java.time.LocalTime
import kotlinx.serialization.Serializable

@Serializable
internal data class TimeContent(
    @Serializable(with = LocalTimeSerializer::class)
    val selectedTime: LocalTime?,
    val hasError: Boolean,
)
