/*
 * Hilt module that gives ViewModels their NaturalEventsClaimDescription step data, built from the
 * ViewModel's SavedStateHandle.
 */
package it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents

import androidx.lifecycle.SavedStateHandle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import it.prima.feature.claims.form.model.CymeLioStepData

/**
 * Because this is installed in ViewModelComponent, the SavedStateHandle is the one Hilt binds for
 * the ViewModel being built. With no scope annotation, each injection calls fromBundle again.
 */
@Module
@InstallIn(ViewModelComponent::class)
object NaturalEventsClaimDescriptionViewModelModule {

    /**
     * Reads step data through NaturalEventsClaimDescriptionFragment's fromBundle, so parsing stays
     * with that fragment.
     */
    @Provides
    fun provideNaturalEventsClaimDescription(source: SavedStateHandle): CymeLioStepData.NaturalEventsClaimDescription =
        with(NaturalEventsClaimDescriptionFragment) { source.fromBundle() }
}
