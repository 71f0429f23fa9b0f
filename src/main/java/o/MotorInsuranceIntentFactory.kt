/*
 * Single-method contract turning onboarding input into an Intent, implementable as a lambda.
 */
package o

import android.content.Intent
import it.prima.feature.onboarding.motor.MotorInsuranceOnBoardingInput

fun interface MotorInsuranceIntentFactory {
    fun createIntent(input: MotorInsuranceOnBoardingInput): Intent
}
