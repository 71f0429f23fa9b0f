package it.prima.feature.insurance.action

import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.motor.model.Insurance

import common.HomeInsuranceActionProcessor
import common.InsuranceActionProcessor
import common.MotorInsuranceActionProcessor
import common.Result

object InsuranceActionProcessorModule {
    /**
     * First holds a motor insurance and Second a home one. The when has no else, so adding a
     * Result case stops this compiling.
     */
    fun provideInsuranceActionProcessor(
            result: Result<Insurance, HomeInsurance>,
            motorCallback: MotorInsuranceActionProcessor.Factory,
            homeCallback: HomeInsuranceActionProcessor.Factory
    ): InsuranceActionProcessor = when (result) {
        is Result.Second -> homeCallback.create(result.value)
        is Result.First -> motorCallback.create(result.value)
    }
}
