package dashboard

import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction
import javax.inject.Inject
import o.Tracker

/** Tracks taps on the home tab's call-to-action cards, with the card's kind and position. */
class CallToActionTracker @Inject constructor(private val tracker: Tracker) {
    fun trackClicked(callToAction: UiDashboardCallToAction, position: Int) {
        tracker.trackEvent("dashboard_cta", "action" to "tap", "type" to callToAction.javaClass.simpleName, "position" to position)
    }
}
