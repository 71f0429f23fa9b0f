package common

import android.content.Intent
import it.prima.feature.onboarding.motor.MotorInsuranceOnBoardingInput

/** Opens the on-boarding of an active motor insurance. */
interface MotorInsuranceOnBoardingRouter {
    fun onBoardingIntent(input: MotorInsuranceOnBoardingInput): Intent
}
