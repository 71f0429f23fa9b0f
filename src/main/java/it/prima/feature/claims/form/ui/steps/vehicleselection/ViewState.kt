/*
 * Serializable screen state: a list of insurances, each paired with one of three states:
 * unselected, selected or error.
 */
package it.prima.feature.claims.form.ui.steps.vehicleselection

import it.prima.feature.insurance.motor.model.Insurance
import kotlinx.serialization.Serializable

@Serializable
data class ViewState(
    val insurances: List<Item>,
) {
    @Serializable
    data class Item(
        val insurance: Insurance,
        val state: State,
    ) {
        @Serializable
        enum class State { UNSELECTED, SELECTED, ERROR }
    }
}
