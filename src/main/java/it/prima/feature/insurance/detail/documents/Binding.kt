package it.prima.feature.insurance.detail.documents

import common.DocumentsStore
import common.DocumentsStoreHome
import common.DocumentsStoreMotor
import common.ScreenRequest
import it.prima.feature.insurance.detail.InsuranceActivity
import it.prima.feature.insurance.motor.model.Insurance

/**
 * Provides the documents store, depending on the type of insurance being displayed
 */
@Suppress("FunctionName")
object Binding {

    /**
     * Creates the documents store for the type of insurance held by [request]
     *
     * @param factory the dependency factory in charge of creating the documents store for motor insurances
     * @param homeFactory the dependency factory in charge of creating the documents store for home insurances
     * @param request the request the insurance is read from
     *
     * @return the documents store
     * @throws IllegalStateException when neither a motor insurance nor a home insurance is provided
     */
    fun provideDocuments(
        factory: DocumentsStoreMotor.Factory,
        homeFactory: DocumentsStoreHome.Factory,
        request: ScreenRequest,
    ): DocumentsStore =

        when (val insurance = InsuranceActivity.getMotorInsurance(request)) {
            is Insurance -> factory.create(insurance)
            else -> {
                // Motor insurance is checked first, so a request holding both kinds gets the motor
                // store. The home insurance is read only when no motor insurance is found.
                val homeInsurance = InsuranceActivity.getHomeInsurance(request)
                    ?: throw IllegalStateException("Either a motor insurance or a home insurance must be provided")

                // The home insurance is never null here, because the elvis above throws first.
                homeFactory.create(homeInsurance)
            }
        }
}
