package it.prima.feature.claims.form.ui.steps.involvedvehiclescount

import androidx.lifecycle.SavedStateHandle

import it.prima.feature.claims.form.model.CymeLioStepData

internal class CymeLioInvolvedVehiclesCountViewModelModule {

    fun provideInvolvedVehiclesCount(savedStateHandle: SavedStateHandle): CymeLioStepData.InvolvedVehiclesCount {
        // readStepData is an extension declared inside the companion, so the companion must be in
        // scope as a receiver.
        return with(CymeLioInvolvedVehiclesCountFragment) { savedStateHandle.readStepData() }
    }
}
