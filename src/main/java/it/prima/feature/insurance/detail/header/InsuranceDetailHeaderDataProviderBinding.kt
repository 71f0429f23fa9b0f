/*
 * Picks the header data provider for the insurance detail screen from the insurance carried by the
 * screen request. A motor insurance in the request takes priority and goes to the motor factory.
 * Only when there is none is a home insurance read and built through the home factory.
 */
package it.prima.feature.insurance.detail.header

import common.InsuranceDetailHeaderDataProvider
import common.InsuranceDetailHomeHeaderDataProvider
import common.InsuranceDetailMotorHeaderDataProvider
import common.ScreenRequest
import it.prima.feature.insurance.detail.InsuranceActivity
import it.prima.feature.insurance.motor.model.Insurance

/**
 * Provider of the [InsuranceDetailHeaderDataProvider] depending on the insurance type
 */
@Suppress("FunctionName")
object InsuranceDetailHeaderDataProviderBinding {

    /**
     * @return the [InsuranceDetailHeaderDataProvider], depending on the type of Insurance.
     */
    fun provideHeaderDataProvider(
        factory: InsuranceDetailMotorHeaderDataProvider.Factory,
        homeFactory: InsuranceDetailHomeHeaderDataProvider.Factory,
        request: ScreenRequest,
    ): InsuranceDetailHeaderDataProvider =

        when (val insurance = InsuranceActivity.getMotorInsurance(request)) {
            is Insurance -> factory.create(insurance)
            else -> {
                // Reached when the motor lookup yields anything but an Insurance, null included. A
                // null here means the request holds neither type, which ends in
                // IllegalStateException.
                val homeInsurance = InsuranceActivity.getHomeInsurance(request)
                    ?: throw IllegalStateException("Either a motor insurance or a home insurance must be provided")
                homeFactory.create(homeInsurance)
            }
        }
}
