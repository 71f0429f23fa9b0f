/*
 * Reports onboarding interactions for the motor section. Each user action builds a label and sends
 * it through track under category "motor" and key "motor_section". Showing the onboarding is
 * recorded in the configurations instead of analytics.
 */
package o

class MotorOnboardingEventsTracker @InjectConstructor constructor(
    private val analytics: AnalyticsTracker,
    private val configurations: OnboardingConfigurations
) : MotorOnboardingEvents {

    override fun onSkipClicked() {
        track("onboarding_CTA | tap_skip")
    }

    override fun onCloseClicked() {
        track("onboarding_CTA | tap_close")
    }

    /**
     * The screen index is zero-based, so i = 0 is reported as "view_screen_1".
     */
    override fun onScreenViewed(i: Int) {
        track("onboarding_CTA | view_screen_" + (i + 1))
    }

    override fun onEditPolicyClicked() {
        track("onboarding_CTA | tap_modifica_polizza")
    }

    override fun onReportClaimClicked() {
        track("onboarding_CTA | tap_denuncia_sinistro")
    }

    override fun onGetDiscountClicked() {
        track("onboarding_CTA | tap_ottieni_sconto")
    }

    override fun onOnboardingShown() {
        this.configurations.record("motor_summary | onboarding_app")
    }

    private fun track(str: String) {
        this.analytics.trackEvent("motor", Pair("motor_section", str))
    }

    companion object
}
