package it.prima.feature.insurance.detail.header

import common.HeaderStore
import common.HeaderStoreHome
import common.HeaderStoreMotor
import common.ScreenRequest
import it.prima.feature.insurance.detail.InsuranceActivity
import it.prima.feature.insurance.motor.model.Insurance

/**
 * Provides the header store, depending on the type of insurance being displayed
 */
@Suppress("FunctionName")
object Binding {

    /**
     * Creates the header store for the type of insurance held by [request]
     *
     * @param factory the dependency factory in charge of creating the header store for motor insurances
     * @param homeFactory the dependency factory in charge of creating the header store for home insurances
     * @param request the request the insurance is read from
     *
     * @return the header store
     * @throws IllegalStateException when neither a motor insurance nor a home insurance is provided
     */
    fun provideHeader(
        factory: HeaderStoreMotor.Factory,
        homeFactory: HeaderStoreHome.Factory,
        request: ScreenRequest,
    ): HeaderStore =

        when (val insurance = InsuranceActivity.getMotorInsurance(request)) {
            is Insurance -> factory.create(insurance)
            else -> {
                // Motor wins when a request holds both kinds, since it is checked first. A missing
                // home insurance then means neither kind is present, so the build fails instead of
                // returning a store.
                val homeInsurance = InsuranceActivity.getHomeInsurance(request)
                    ?: throw IllegalStateException("Either a motor insurance or a home insurance must be provided")

                homeFactory.create(homeInsurance)
            }
        }
}
