package it.prima.feature.insurance.mgm

import androidx.lifecycle.SavedStateHandle
import o.MgmDetail

object MgmDetailViewModelModule {
    /**
     * Throws IllegalArgumentException when "source" is missing.
     */
    fun provideSource(handle: SavedStateHandle): MgmDetail.Source = requireNotNull(handle.get<MgmDetail.Source>("source"))

    /**
     * Null when nothing is preselected.
     */
    fun providePreSelectedInsuranceId(handle: SavedStateHandle): String? = handle.get<String>("pre_selected_insurance_id")
}
