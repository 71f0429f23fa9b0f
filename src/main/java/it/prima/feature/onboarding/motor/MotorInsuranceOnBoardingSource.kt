package it.prima.feature.onboarding.motor

import kotlinx.serialization.Serializable

/** The screen that opened the motor insurance on-boarding. */
@Serializable
enum class MotorInsuranceOnBoardingSource {
    Dashboard,
}
