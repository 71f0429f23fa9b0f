/*
 * Serializable holder of three optional tracking events for view, tap and dismiss; a null field
 * carries no event.
 */
package it.prima.notifications

import kotlinx.serialization.Serializable

@Serializable
data class NotificationTrackingData(
    val viewEvent: TrackingValue?,
    val tapEvent: TrackingValue?,
    val dismissEvent: TrackingValue?,
) {
    /**
     * One event: a name plus string-keyed string parameters.
     */
    @Serializable
    data class TrackingValue(
        val eventName: String,
        val eventParams: Map<String, String>,
    )
}
