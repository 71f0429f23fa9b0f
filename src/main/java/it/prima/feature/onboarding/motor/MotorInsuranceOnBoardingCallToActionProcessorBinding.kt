/*
 * Lets activity-scoped Hilt injection receive the onboarding input, read back from the hosting
 * activity's intent.
 */
package it.prima.feature.onboarding.motor

import android.app.Activity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object MotorInsuranceOnBoardingCallToActionProcessorBinding {

    /**
     * Unscoped, so every injection reads the intent anew.
     */
    @Provides
    fun fromActivity(activity: Activity): MotorInsuranceOnBoardingInput =
        MotorInsuranceOnBoardingActivity.readInput(activity.intent)

}
