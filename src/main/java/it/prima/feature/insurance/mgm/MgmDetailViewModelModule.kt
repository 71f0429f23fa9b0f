/*
 * Reads the navigation arguments from the SavedStateHandle and provides them to view models: a
 * required source under "source", and an optional pre-selected insurance id.
 */
package it.prima.feature.insurance.mgm

import androidx.lifecycle.SavedStateHandle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import it.prima.feature.insurance.navigation.MgmDetailRouter
import javax.inject.Named

@Module
@InstallIn(ViewModelComponent::class)
object MgmDetailViewModelModule {
    /**
     * requireNotNull throws IllegalArgumentException when "source" is missing, so the view model
     * fails on creation instead of holding a null source.
     */
    @Provides
    fun provideSource(handle: SavedStateHandle): MgmDetailRouter.Source = requireNotNull(handle.get<MgmDetailRouter.Source>("source"))

    @Provides
    @Named("pre_selected_insurance_id")
    fun providePreSelectedInsuranceId(handle: SavedStateHandle): String? = handle.get<String>("pre_selected_insurance_id")
}
