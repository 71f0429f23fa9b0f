/*
 * Builds the UI call-to-action provider with the create of the factory that matches the side of
 * Result carrying the insurance.
 */
package it.prima.feature.insurance.detail.calltoaction

import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.motor.model.Insurance

import common.HomeUICallToActionProvider
import common.MotorUICallToActionProvider
import common.Result
import common.UICallToActionProvider

object InsuranceUICallToActionProviderBinding {
    /**
     * The home factory comes first in the parameter list, yet First, the motor case, still goes to
     * the motor factory.
     */
    fun provideUICallToActionProvider(
            result: Result<Insurance, HomeInsurance>,
            homeUICallToAction: HomeUICallToActionProvider.Factory,
            motorUICallToAction: MotorUICallToActionProvider.Factory
    ): UICallToActionProvider = when (result) {
        is Result.First -> motorUICallToAction.create(result.value)
        is Result.Second -> homeUICallToAction.create(result.value)
    }
}
