/*
 * Hilt module that gives ViewModels their ClaimDescription step data, read from the ViewModel's
 * SavedStateHandle.
 */
package it.prima.feature.claims.form.ui.steps.claimdescription

import androidx.lifecycle.SavedStateHandle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import it.prima.feature.claims.form.model.CymeLioStepData

@Module
@InstallIn(ViewModelComponent::class)
object CymeLioClaimDescriptionViewModelModule {
    /**
     * With no scope annotation, each injection reads the handle again through the claimDescription
     * extension in the fragment's scope.
     */
    @Provides
    fun provideClaimDescription(source: SavedStateHandle): CymeLioStepData.ClaimDescription =
        with(CymeLioClaimDescriptionFragment) { source.claimDescription() }
}
