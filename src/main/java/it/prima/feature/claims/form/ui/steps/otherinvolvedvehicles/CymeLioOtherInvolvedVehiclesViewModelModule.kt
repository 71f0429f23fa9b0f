/*
 * Hilt module in the ViewModel component that provides the other-involved-vehicles step data,
 * decoded from the SavedStateHandle holding the screen's navigation arguments.
 */
package it.prima.feature.claims.form.ui.steps.otherinvolvedvehicles

import androidx.lifecycle.SavedStateHandle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import it.prima.feature.claims.form.model.CymeLioStepData

/**
 * With no scope annotation, the provider runs again for each injection that requests this step
 * data.
 */
@Module
@InstallIn(ViewModelComponent::class)
object CymeLioOtherInvolvedVehiclesViewModelModule {
    /**
     * Step data is rebuilt from the arguments through the fragment's own fromArguments.
     */
    @Provides
    fun provideOtherInvolvedVehiclesInfo(arguments: SavedStateHandle): CymeLioStepData.OtherInvolvedVehiclesInfo =
        with(CymeLioOtherInvolvedVehiclesFragment) { arguments.fromArguments() }
}
