/*
 * Holds the form's current step data as serializable screen state.
 */
package it.prima.feature.claims.form

import it.prima.feature.claims.form.model.CymeLioStepData
import kotlinx.serialization.Serializable

@Serializable
data class ViewState(
    val currentStepData: CymeLioStepData,
)
