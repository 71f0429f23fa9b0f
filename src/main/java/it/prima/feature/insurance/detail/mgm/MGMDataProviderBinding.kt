package it.prima.feature.insurance.detail.mgm

import common.HomeInsuranceMgmDataProvider
import common.InsuranceMGMDataProvider
import common.MGMDataProvider
import common.ScreenRequest
import dagger.Lazy
import it.prima.feature.insurance.detail.InsuranceActivity
import it.prima.feature.insurance.motor.model.Insurance

/**
 * Provider of the [MGMDataProvider] depending on the insurance type
 */
@Suppress("FunctionName")
object MGMDataProviderBinding {

    /**
     * @return the [MGMDataProvider], depending on the type of Insurance.
     */
    fun provideMgmDataProvider(
        factory: InsuranceMGMDataProvider.Factory,
        lazy: Lazy<HomeInsuranceMgmDataProvider>,
        request: ScreenRequest,
    ): MGMDataProvider =

        when (val insurance = InsuranceActivity.getMotorInsurance(request)) {
            is Insurance -> factory.create(insurance)
            else -> InsuranceActivity.getHomeInsurance(request)?.let { lazy.get() }
                ?: throw IllegalStateException("Either a motor insurance or a home insurance must be provided")
        }
}
