package it.prima.feature.insurance.mgm

import androidx.lifecycle.SavedStateHandle
import it.prima.feature.insurance.navigation.MgmDetailRouter

object MgmDetailViewModelModule {
    /**
     * Throws IllegalArgumentException when "source" is missing.
     */
    fun provideSource(handle: SavedStateHandle): MgmDetailRouter.Source = requireNotNull(handle.get<MgmDetailRouter.Source>("source"))

    /**
     * Null when nothing is preselected.
     */
    fun providePreSelectedInsuranceId(handle: SavedStateHandle): String? = handle.get<String>("pre_selected_insurance_id")
}
