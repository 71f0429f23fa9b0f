package it.prima.feature.claims.form

import javax.inject.Inject
import o.Tracker
import o.track

/** The claims form's analytics: the user's moves and the steps' events. */
internal class CymeLioAnalytics @Inject constructor(private val tracker: Tracker) {
    fun trackEvent(action: String) = tracker.track("claim_form", action)

    fun trackScreenView() = tracker.trackScreen("Claim - Form")
}
