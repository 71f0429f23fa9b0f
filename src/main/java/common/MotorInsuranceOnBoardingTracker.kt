/*
 * Sends the motor on-boarding's analytics to the injected tracker, all under one screen name: a
 * screen view, a step view that carries the step number, and one named action for each button and
 * for the completed substitution. The calls share no state beyond that name and need no order.
 */
package common

import javax.inject.Inject
import o.Tracker
import o.track

/** Tracks the motor on-boarding: its screen, each step shown and each button tapped. */
class MotorInsuranceOnBoardingTracker @Inject constructor(private val tracker: Tracker) {
    fun trackScreenViewed() = tracker.trackScreen(SCREEN_NAME)

    fun trackStepViewed(step: Int) = tracker.trackEvent(SCREEN_NAME, "action" to "view_step", "step" to step)

    fun trackCloseClicked() = tracker.track(SCREEN_NAME, "tap_close")

    fun trackSkipClicked() = tracker.track(SCREEN_NAME, "tap_skip")

    fun trackReportClaimClicked() = tracker.track(SCREEN_NAME, "tap_report_claim")

    fun trackMgmClicked() = tracker.track(SCREEN_NAME, "tap_mgm")

    fun trackSubstituteInsuranceCompleted() = tracker.track(SCREEN_NAME, "substitute_insurance_completed")

    private companion object {
        const val SCREEN_NAME = "onboarding_motor_insurance"
    }
}
