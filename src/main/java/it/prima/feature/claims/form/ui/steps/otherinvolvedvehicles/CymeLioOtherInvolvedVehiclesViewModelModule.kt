package it.prima.feature.claims.form.ui.steps.otherinvolvedvehicles

import it.prima.feature.claims.form.model.CymeLioStepData
import o.StepArguments

object CymeLioOtherInvolvedVehiclesViewModelModule {
    /**
     * Step data is rebuilt from the arguments through the fragment's own fromBundle.
     */
    fun provideOtherInvolvedVehiclesInfo(arguments: StepArguments): CymeLioStepData.OtherInvolvedVehiclesInfo =
        CymeLioOtherInvolvedVehiclesFragment.fromBundle(arguments)
}
