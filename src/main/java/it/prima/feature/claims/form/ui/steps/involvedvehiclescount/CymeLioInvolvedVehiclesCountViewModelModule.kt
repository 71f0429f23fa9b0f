/*
 * Provides the involved-vehicles-count step data to the view model by decoding it from the view
 * model's SavedStateHandle.
 */
package it.prima.feature.claims.form.ui.steps.involvedvehiclescount

import androidx.lifecycle.SavedStateHandle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import it.prima.feature.claims.form.model.CymeLioStepData

@Module
@InstallIn(ViewModelComponent::class)
internal class CymeLioInvolvedVehiclesCountViewModelModule {

    /**
     * Being ViewModelScoped, the bytes are decoded once per view model instance.
     */
    @Provides
    @ViewModelScoped
    fun provideInvolvedVehiclesCount(savedStateHandle: SavedStateHandle): CymeLioStepData.InvolvedVehiclesCount {
        return with(CymeLioInvolvedVehiclesCountFragment) { savedStateHandle.readStepData() }
    }
}
