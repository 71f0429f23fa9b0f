/*
 * Defines the navigation events for road assistance geo tracking: opening the tracking screen for
 * a request, opening a live activity, starting and ending a call, closing, going back and
 * retrying. Only OpenRoadAssistanceGeoTrackingScreen carries data, and it gets data-class equality
 * on that request. The other events are singleton objects with hand-written equals, hashCode and
 * toString.
 */
package app

import it.prima.feature.roadassistance.RoadAssistanceRequest

internal sealed class RoadAssistanceGeoTrackingNavigation {
    /**
     * Opens the road assistance geo tracking screen.
     * @param roadAssistanceRequest : the [RoadAssistanceRequest] shown by the screen.
     */
    data class OpenRoadAssistanceGeoTrackingScreen(
        val roadAssistanceRequest: RoadAssistanceRequest
    ) : RoadAssistanceGeoTrackingNavigation()

    /**
     * equals accepts any OpenLiveActivity instance, not only this reference, so a second instance
     * made outside normal object access still compares equal; the fixed hashCode keeps equal
     * instances hashing alike.
     */
    object OpenLiveActivity : RoadAssistanceGeoTrackingNavigation() {
        /**
         * toString returns a fixed string that differs from the object name, so logs show that
         * string.
         */
        override fun toString(): String = "onActivityLayout"

        override fun equals(other: Any?): Boolean = this === other || other is OpenLiveActivity

        override fun hashCode(): Int = -414229856
    }

    /**
     * Follows the same pattern: type-based equals, a constant hashCode and a fixed toString.
     */
    object StartCall : RoadAssistanceGeoTrackingNavigation() {
        override fun toString(): String = "extraCallback"

        override fun equals(other: Any?): Boolean = this === other || other is StartCall

        override fun hashCode(): Int = 75205053
    }

    object CallEnded : RoadAssistanceGeoTrackingNavigation() {
        override fun toString(): String = "extraCallbackWithResult"

        override fun equals(other: Any?): Boolean = this === other || other is CallEnded

        override fun hashCode(): Int = -513132626
    }

    object Close : RoadAssistanceGeoTrackingNavigation() {
        override fun toString(): String = "onActivityResized"

        override fun equals(other: Any?): Boolean = this === other || other is Close

        override fun hashCode(): Int = 15548805
    }

    object NavigateBack : RoadAssistanceGeoTrackingNavigation() {
        override fun toString(): String = "onNavigationEvent"

        override fun equals(other: Any?): Boolean = this === other || other is NavigateBack

        override fun hashCode(): Int = -995134863
    }

    /**
     * Retry carries no data, so every retry event compares equal to every other.
     */
    object Retry : RoadAssistanceGeoTrackingNavigation() {
        override fun toString(): String = "onMessageChannelReady"

        override fun equals(other: Any?): Boolean = this === other || other is Retry

        override fun hashCode(): Int = -1194073706
    }
}
