/*
 * Holds an immutable, serializable snapshot of a screen's price, effective date and time, dialog
 * preselection, error and overlay visibility.
 */
package it.prima.feature.substitution

import it.prima.feature.quotation.motor.save.model.TotalPrices
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.serialization.Serializable
import app.LocalDateSerializer
import app.LocalTimeSerializer

/**
 * Java time types have no built-in kotlinx serializer, so each date and time field names one;
 * effective date and time may be null, dialog preselections never.
 */
@Serializable
data class ViewState(
    val price: TotalPrices,
    @Serializable(with = LocalDateSerializer::class)
    val effectiveDate: LocalDate?,
    @Serializable(with = LocalTimeSerializer::class)
    val effectiveTime: LocalTime?,
    @Serializable(with = LocalDateSerializer::class)
    val preSelectedDialogDate: LocalDate,
    @Serializable(with = LocalTimeSerializer::class)
    val preSelectedDialogTime: LocalTime,
    val invalidEffectiveDateError: InvalidEffectiveDateError?,
    val isProgressOverlayVisible: Boolean
)
