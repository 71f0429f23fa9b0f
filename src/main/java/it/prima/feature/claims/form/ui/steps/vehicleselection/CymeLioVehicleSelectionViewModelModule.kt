package it.prima.feature.claims.form.ui.steps.vehicleselection

import it.prima.feature.claims.form.model.CymeLioStepData
import o.StateHandle

object CymeLioVehicleSelectionViewModelModule {

    /**
     * Delegates to the fragment so step data is read in one place.
     */
    fun provideStepData(ApiResponse: StateHandle): CymeLioStepData.VehicleSelection =
        CymeLioVehicleSelectionFragment.getStepData(ApiResponse)

}
