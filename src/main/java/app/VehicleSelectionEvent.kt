/*
 * Defines the two user actions the vehicle selection screen can report: clicking an item, or
 * choosing another vehicle.
 */
package app

import it.prima.feature.claims.form.ui.steps.vehicleselection.ViewState

sealed class VehicleSelectionEvent {
    data class OnItemClicked(
        val item: ViewState.Item
    ): VehicleSelectionEvent()
    object OtherVehicle : VehicleSelectionEvent()
}
