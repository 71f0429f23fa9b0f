/*
 * Serializable UI state for the other-involved-vehicles step: a warning flag, an optional picker,
 * and a list of plate entries.
 */
package it.prima.feature.claims.form.ui.steps.otherinvolvedvehicles

import it.prima.secret.SecretString
import kotlinx.serialization.Serializable

@Serializable
internal data class ViewState(
    val showWarning: Boolean,
    val picker: Picker?,
    val plateNumbers: List<PlateNumber>,
) {
    @Serializable
    data class Picker(
        val currentValue: Int,
        val minValue: Int,
        val maxValue: Int,
    )

    /**
     * Each plate entry keeps its own error flag.
     */
    @Serializable
    data class PlateNumber(
        val textValue: SecretString,
        val hasError: Boolean,
    )
}
