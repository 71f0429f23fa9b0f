package it.prima.feature.onboarding.motor

import android.app.Activity

object MotorInsuranceOnBoardingCallToActionProcessorBinding {

    /**
     * Input is read from the activity's launching intent through
     * MotorInsuranceOnBoardingActivity.readInput.
     */
    fun fromActivity(activity: Activity): MotorInsuranceOnBoardingInput =
        MotorInsuranceOnBoardingActivity.readInput(activity.intent)

}
