/*
 * Builds what a notification needs around its text. buildActions wraps NotificationTapActivity's
 * intent for a tap and NotificationDismissBroadcastReceiver's intent for a swipe-away, both
 * carrying the routing and tracking data they are given. buildExtras puts the names of the
 * analytics events into a Bundle, and NotificationFactory attaches both results to the
 * notification.
 */
package o

import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import it.prima.notifications.NotificationRoutingData
import it.prima.notifications.NotificationTrackingData
import it.prima.notifications.internal.handlers.NotificationDismissBroadcastReceiver
import it.prima.notifications.internal.handlers.NotificationTapActivity
import java.util.UUID
import javax.inject.Inject

/** A notification's tap and dismissal: NotificationTapActivity and NotificationDismissBroadcastReceiver. */
class NotificationContentBuilder @Inject constructor(private val context: Context) {

    /**
     * The tap intent starts an activity and the dismiss intent sends a broadcast.
     * NotificationFactory sets them as the content intent and the delete intent.
     */
    class Actions(val tap: PendingIntent, val dismiss: PendingIntent)

    /** A random request code keeps each notification's pending intents apart. */
    fun buildActions(routingData: NotificationRoutingData?, trackingData: NotificationTrackingData?): Actions = Actions(
        PendingIntent.getActivity(
            context,
            UUID.randomUUID().hashCode(),
            NotificationTapActivity.createIntent(context, routingData, trackingData),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        ),
        PendingIntent.getBroadcast(
            context,
            UUID.randomUUID().hashCode(),
            NotificationDismissBroadcastReceiver.createIntent(context, trackingData),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        ),
    )

    /** The events that the notification reports, by name. */
    fun buildExtras(trackingData: NotificationTrackingData): Bundle = Bundle().apply {
        /**
         * Each event is optional: a missing one leaves its key out of the Bundle, and reading that
         * key then gives null.
         */
        trackingData.viewEvent?.let { putString("analytics_view_event", it.eventName) }
        trackingData.tapEvent?.let { putString("analytics_tap_event", it.eventName) }
        trackingData.dismissEvent?.let { putString("analytics_dismiss_event", it.eventName) }
    }
}
