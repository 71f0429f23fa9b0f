package common

import android.content.Intent
import it.prima.feature.insurance.navigation.MgmDetailRouter
import it.prima.feature.onboarding.motor.MotorInsuranceOnBoardingInput
import javax.inject.Inject

/**
 * The motor on-boarding's buttons: each leads to its screen for the insurance that the on-boarding
 * was opened for.
 */
class CallToActionProcessor @Inject constructor(
    private val input: MotorInsuranceOnBoardingInput,
    private val claimsRouter: ClaimsRouter,
    private val mgmDetailRouter: MgmDetailRouter,
    private val substitution: app.SubstitutionIntentFactory,
) {

    sealed interface Outcome {
        /** Nothing to open: the on-boarding closes. */
        data object Close : Outcome

        data class Navigate(val intent: Intent) : Outcome
    }

    /** The claims tab, where a claim is reported. */
    fun buildReturnIntent(): Intent = claimsRouter.createIntent()

    /** The invite-friends detail, told that the on-boarding opened it. */
    fun buildLaunchIntent(): Intent = mgmDetailRouter.createIntent(MgmDetailRouter.Source.OnBoarding, null)

    /**
     * The substitution form of the insurance; the on-boarding closes when the insurance can't be
     * substituted or the form's set-up can't be had.
     */
    suspend fun processSubstitution(): Outcome =
        substitution.createSubstitutionFormIntent(input.insurance)?.let { Outcome.Navigate(it) } ?: Outcome.Close
}
