/*
 * Sealed set of dashboard call-to-action states: either a list of UiDashboardCallToAction items to
 * show, or one of the singletons Hide and Empty. Each singleton fixes its own toString text and
 * hashCode, and its equals matches any instance of the same type.
 */
package o

import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction

sealed interface SaveStatusBookedserializer {
    data class ShowCallToActions(val actions: List<UiDashboardCallToAction>) : SaveStatusBookedserializer

    object Hide : SaveStatusBookedserializer {
        override fun toString(): String = "ICustomTabsCallback"

        override fun equals(other: Any?): Boolean = this === other || other is Hide

        override fun hashCode(): Int = 986803644
    }

    object Empty : SaveStatusBookedserializer {
        override fun toString(): String = "onActivityResized"

        override fun equals(other: Any?): Boolean = this === other || other is Empty

        override fun hashCode(): Int = -472206598
    }
}
