package shared

import javax.inject.Inject
import o.Tracker

/** Sends the payment screens' events to the app's analytics; a property without a value is left out. */
class AnalyticsTracker @Inject constructor(private val tracker: Tracker) {
    fun track(event: String, vararg properties: Pair<String, Any?>) {
        val known = properties.mapNotNull { (name, value) -> value?.let { name to it } }
        tracker.trackEvent(event, *known.toTypedArray())
    }
}
