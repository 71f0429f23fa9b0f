/*
 * Picks the call-to-action provider by the side of Result that holds the insurance: First builds a
 * motor provider and Second a home one.
 */
package it.prima.feature.insurance.detail.calltoaction

import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.motor.model.Insurance

import common.CallToActionProvider
import common.HomeCallToActionProvider
import common.MotorCallToActionProvider
import common.Result

object Binding {
    /**
     * This is a plain function with no DI annotations, so callers pass the Result and both
     * factories themselves.
     */
    fun provideCallToActionProvider(
            result: Result<Insurance, HomeInsurance>,
            motorCallToAction: MotorCallToActionProvider.Factory,
            homeCallToAction: HomeCallToActionProvider.Factory
    ): CallToActionProvider = when (result) {
        is Result.First -> motorCallToAction.create(result.value)
        is Result.Second -> homeCallToAction.create(result.value)
    }
}
