/*
 * Supplies the vehicle-selection step data to view models in Hilt's view-model component, reading
 * it from the saved state.
 */
package it.prima.feature.claims.form.ui.steps.vehicleselection

import androidx.lifecycle.SavedStateHandle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import it.prima.feature.claims.form.model.CymeLioStepData

@Module
@InstallIn(ViewModelComponent::class)
object CymeLioVehicleSelectionViewModelModule {

    /**
     * Unscoped, so each injection reads the saved state again; `with` brings the fragment's
     * companion into scope so its `extractStepData` extension can be called on the handle.
     */
    @Provides
    fun provideStepData(savedStateHandle: SavedStateHandle): CymeLioStepData.VehicleSelection =
        with(CymeLioVehicleSelectionFragment) { savedStateHandle.extractStepData() }

}
