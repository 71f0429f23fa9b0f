/*
 * Sealed set of UI events, so a when over UiEvent can cover every case without an else branch.
 * Most cases are singleton objects that carry no data and return a fixed string from toString.
 * OnRoadAssistanceRequestClicked is the only case with state, and it compares and hashes by its
 * request.
 */
package o

import it.prima.feature.roadassistance.RoadAssistanceRequest

sealed class UiEvent {

    object ActivityResized : UiEvent() {
        override fun toString(): String = "onActivityResized"

        /**
         * An object has exactly one instance, so the type check alone settles equality, and any
         * ActivityResized equals this one.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActivityResized) return false
            return true
        }

        /**
         * A fixed constant is consistent with equals because all equal values are the same single
         * instance.
         */
        override fun hashCode(): Int = 1118939821
    }

    object CallbackWithResult : UiEvent() {
        override fun toString(): String = "extraCallbackWithResult"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CallbackWithResult) return false
            return true
        }

        override fun hashCode(): Int = -562048495
    }

    object ActivityLayout : UiEvent() {
        override fun toString(): String = "onActivityLayout"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActivityLayout) return false
            return true
        }

        override fun hashCode(): Int = -992709765
    }

    object Callback : UiEvent() {
        override fun toString(): String = "extraCallback"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Callback) return false
            return true
        }

        override fun hashCode(): Int = 1009377281
    }

    /**
     * Follows the same identity-based pattern as the other singleton cases; only its toString text
     * differs.
     */
    object CustomTabsCallback : UiEvent() {
        override fun toString(): String = "ICustomTabsCallback"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CustomTabsCallback) return false
            return true
        }

        override fun hashCode(): Int = -106562450
    }

    /**
     * Hand-written value semantics. Two events wrapping equal requests are equal and hash alike,
     * so hash-based collections treat them as one.
     */
    class OnRoadAssistanceRequestClicked(val roadAssistanceRequest: RoadAssistanceRequest) : UiEvent() {
        override fun toString(): String {
            val roadAssistanceRequest = this.roadAssistanceRequest
            return "OnRoadAssistanceRequestClicked(roadAssistanceRequest=" + roadAssistanceRequest + ")"
        }

        override fun hashCode(): Int {
            // Delegates to the request so that equal events, as judged by equals below, always
            // produce equal hashes.
            return this.roadAssistanceRequest.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnRoadAssistanceRequestClicked) return false
            // Equality rests entirely on RoadAssistanceRequest's own equals.
            if (this.roadAssistanceRequest != other.roadAssistanceRequest) return false
            return true
        }
    }

    /**
     * Identity-based like the other objects, and its toString returns a fixed string.
     */
    object NavigationEvent : UiEvent() {
        override fun toString(): String = "onNavigationEvent"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NavigationEvent) return false
            return true
        }

        override fun hashCode(): Int = 946771796
    }
}
