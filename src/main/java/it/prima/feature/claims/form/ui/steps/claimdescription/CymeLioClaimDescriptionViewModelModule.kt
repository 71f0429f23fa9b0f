package it.prima.feature.claims.form.ui.steps.claimdescription

import it.prima.feature.claims.form.model.CymeLioStepData
import common.StepDataSource

/**
 * Step data is parsed by the fragment's own readStepData, not here.
 */
object CymeLioClaimDescriptionViewModelModule {
    fun provideClaimDescription(source: StepDataSource): CymeLioStepData.ClaimDescription =
        CymeLioClaimDescriptionFragment.readStepData(source)
}
