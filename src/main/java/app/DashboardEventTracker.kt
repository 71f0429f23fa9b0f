/*
 * Reports dashboard events to analytics as screen path strings, making one track call per event.
 */
package app

import javax.inject.Inject

class DashboardEventTracker @Inject constructor(
  private val configurations: Analytics,
) : EventHandler {
  /**
   * The when is an expression with no else branch, so a new Event subtype must be given a path
   * here before the code compiles.
   */
  override fun onEvent(event: Event) {
    // Maps each event to the screen path it is tracked under.
    val screenPath = when(event){
      is MotorCrossSellingCta -> "motor_summary | cross_selling_CTA"
      is MotorAppOnboardingCta -> "motor_summary | app_onboarding_CTA"
      is HouseholdAppOnboarding -> "household_summary | app_onboarding"
      is MotorDashboardBanner, is MotorDashboardCard, is MotorDashboardTile, is MotorDashboardLink,
      is MotorDashboardButton, is MotorDashboardItem, is MotorDashboardSection, is MotorDashboardTab, is MotorDashboardHeader, is MotorDashboardFooter, is MotorDashboardPage,
      is MotorDashboardDialog, is MotorDashboardMenu, is MotorDashboardShortcut -> "motor_summary | general_dashboard"
      is HouseholdGeneralDashboard -> "household_summary | general_dashboard"
    }

    // Many motor dashboard event types share the general dashboard path, so analytics cannot tell
    // them apart.
    configurations.track(screenPath)
  }

  companion object
}
