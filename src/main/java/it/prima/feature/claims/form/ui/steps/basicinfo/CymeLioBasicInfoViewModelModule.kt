package it.prima.feature.claims.form.ui.steps.basicinfo

import it.prima.feature.claims.form.model.CymeLioStepData
import o.StepArguments

object CymeLioBasicInfoViewModelModule {
    /**
     * Builds the basic info from the step arguments, reusing the fragment's own conversion.
     */
    fun provideBasicInfo(arguments: StepArguments): CymeLioStepData.BasicInfo =
        CymeLioBasicInfoFragment.basicInfoFrom(arguments)
}
