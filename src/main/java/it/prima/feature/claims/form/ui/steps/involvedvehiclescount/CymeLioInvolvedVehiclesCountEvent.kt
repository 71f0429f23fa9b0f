package it.prima.feature.claims.form.ui.steps.involvedvehiclescount

/** The card that the user picks on the involved vehicles count step. */
sealed class CymeLioInvolvedVehiclesCountEvent {
    object OneVehicleClicked : CymeLioInvolvedVehiclesCountEvent()

    object TwoVehiclesClicked : CymeLioInvolvedVehiclesCountEvent()

    object ThreeOrMoreVehiclesClicked : CymeLioInvolvedVehiclesCountEvent()
}
