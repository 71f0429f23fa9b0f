package it.prima.feature.insurance.action

import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.motor.model.Insurance

import common.HomeInsuranceActionsProvider
import common.InsuranceActionsProvider
import common.MotorInsuranceActionsProvider
import common.Result

object InsuranceActionsProviderModule {

    /**
     * Same dispatch as the processor module, though the home factory comes first in the parameter
     * list. Branches match by Result type, not position.
     */
    fun provideInsuranceActionsProvider(
            result: Result<Insurance, HomeInsurance>,
            homeCallback: HomeInsuranceActionsProvider.Factory,
            motorCallback: MotorInsuranceActionsProvider.Factory
    ): InsuranceActionsProvider = when (result) {
        is Result.Second -> homeCallback.create(result.value)
        is Result.First -> motorCallback.create(result.value)
    }

}
