package it.prima.feature.insurance.detail.mgm

import common.HomeInsuranceMgmActionProcessor
import common.InsuranceMGMActionProcessor
import common.MGMActionProcessor
import common.ScreenRequest
import dagger.Lazy
import it.prima.feature.insurance.detail.InsuranceActivity
import it.prima.feature.insurance.motor.model.Insurance

/**
 * Provider of the [MGMActionProcessor] depending on the insurance type
 */
@Suppress("FunctionName")
object MGMActionProcessorBinding {

    /**
     * @return the [MGMActionProcessor], depending on the type of Insurance.
     */
    fun provideMgmActionProcessor(
        factory: InsuranceMGMActionProcessor.Factory,
        lazy: Lazy<HomeInsuranceMgmActionProcessor>,
        request: ScreenRequest,
    ): MGMActionProcessor =

        when (val insurance = InsuranceActivity.getMotorInsurance(request)) {
            is Insurance -> factory.create(insurance)
            else -> InsuranceActivity.getHomeInsurance(request)?.let { lazy.get() }
                ?: throw IllegalStateException("Either a motor insurance or a home insurance must be provided")
        }
}
