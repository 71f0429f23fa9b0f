/*
 * Provides the view-model-scoped Hilt bindings for the contacts step, reading its step data from
 * the saved state handle and binding ContactsSubmitter as the SubmitStep.
 */
package it.prima.feature.claims.form.ui.steps.contacts

import androidx.lifecycle.SavedStateHandle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import it.prima.feature.claims.form.model.CymeLioStepData
import o.ContactsSubmitter
import o.SubmitStep

@Module
@InstallIn(ViewModelComponent::class)
object ClaimFormsContactsViewModelModule {

    /**
     * Reads the contacts step data handed to [CymeLioContactsFragment].
     */
    @Provides
    fun provideContactsStepData(source: SavedStateHandle): CymeLioStepData.Contacts {
        // The with block puts the fragment's companion in scope so its fromArguments extension can
        // be called on the handle.
        return with(CymeLioContactsFragment) { source.fromArguments() }
    }

    /**
     * Any SubmitStep request in this scope receives ContactsSubmitter.
     */
    @Provides
    fun provideSubmitStep(submitter: ContactsSubmitter): SubmitStep = submitter
}
