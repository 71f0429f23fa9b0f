package it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents

import it.prima.feature.claims.form.model.CymeLioStepData
import common.StepDataSource

object NaturalEventsClaimDescriptionViewModelModule {

    /**
     * Reads step data through NaturalEventsClaimDescriptionFragment.readStepData, so parsing stays
     * with that fragment.
     */
    fun provideNaturalEventsClaimDescription(source: StepDataSource): CymeLioStepData.NaturalEventsClaimDescription =
        NaturalEventsClaimDescriptionFragment.readStepData(source)
}
