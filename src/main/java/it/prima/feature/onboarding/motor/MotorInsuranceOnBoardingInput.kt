/*
 * Bundles the insurance with its onboarding source, serializable so it can travel inside the
 * activity's intent.
 */
package it.prima.feature.onboarding.motor

import it.prima.feature.insurance.motor.model.Insurance
import kotlinx.serialization.Serializable

@Serializable
data class MotorInsuranceOnBoardingInput(
    val insurance: Insurance,
    val source: MotorInsuranceOnBoardingSource,
)
