package it.prima.feature.claims.form.ui.steps.contacts

import it.prima.feature.claims.form.model.CymeLioStepData

import o.ApiUsageEventa

object ClaimFormsContactsViewModelModule {

    /**
     * Reads the contacts step data handed to [CymeLioContactsFragment].
     */
    fun provideContactsStepData(source: ApiUsageEventa): CymeLioStepData.Contacts {
        // Delegates to the fragment so this step's data is read in one place.
        return CymeLioContactsFragment.getStepData(source)
    }
}
