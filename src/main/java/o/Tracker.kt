package o

/**
 * The app's analytics: named events with their parameters.
 */
interface Tracker {
    fun trackEvent(name: String, vararg params: Pair<String, Any>)

    /**
     * A screen is reported as an event named after it.
     */
    fun trackScreen(screenName: String) = trackEvent(screenName)
}

/**
 * An event for the category with the user's action as its parameter.
 */
fun Tracker.track(category: String, action: String) = trackEvent(category, "action" to action)

/**
 * A screen reported with the segment and the product that it shows.
 */
fun Tracker.trackScreenView(screenName: String, screenNameSegment: String?, screenSegmentProduct: String) =
    if (screenNameSegment == null) trackEvent(screenName, "product" to screenSegmentProduct)
    else trackEvent(screenName, "segment" to screenNameSegment, "product" to screenSegmentProduct)
