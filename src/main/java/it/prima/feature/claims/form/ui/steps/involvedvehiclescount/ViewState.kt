/*
 * Serializable state of the vehicle-count step, with one card state for each choice of one, two,
 * or three or more vehicles, and a flag for showing the error text.
 */
package it.prima.feature.claims.form.ui.steps.involvedvehiclescount

import it.prima.feature.claims.form.ui.ErrorAwareCardView
import kotlinx.serialization.Serializable

@Serializable
internal data class ViewState(
    val oneVehicleCardState: ErrorAwareCardView.Content.CardState,
    val twoVehiclesCardState: ErrorAwareCardView.Content.CardState,
    val threeOrMoreVehiclesCardState: ErrorAwareCardView.Content.CardState,
    val isErrorTextVisible: Boolean,
)
