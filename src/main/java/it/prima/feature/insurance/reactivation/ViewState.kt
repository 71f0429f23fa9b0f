/*
 * Holds one immutable, serializable snapshot of the insurance reactivation screen: the suspension
 * reason, the chosen date and its error, and the button and overlay flags.
 */
package it.prima.feature.insurance.reactivation

import it.prima.feature.insurance.motor.model.InsuranceAction
import java.time.LocalDate
import kotlinx.serialization.Serializable
import app.LocalDateSerializer

/**
 * Both LocalDate fields go through LocalDateSerializer, because kotlinx.serialization has no
 * built-in LocalDate support; either may be null.
 */
@Serializable
data class ViewState(
    val suspensionReason: InsuranceAction.Reactivate.Reason,
    @Serializable(with = LocalDateSerializer::class) val selectedDate: LocalDate?,
    val reactivationDateFieldError: ReactivationDateFieldError?,
    val isReactivateButtonEnabled: Boolean,
    val isProgressOverlayVisible: Boolean,
    @Serializable(with = LocalDateSerializer::class) val newExpirationDate: LocalDate?
)
