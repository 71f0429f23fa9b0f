/*
 * Builds the pending intents a notification uses for taps and dismissals. A tap opens the tap
 * activity with the routing and optional tracking data, and a dismissal sends a broadcast with the
 * tracking data. Both methods share the same flag set and give each intent its own random request
 * code.
 */
package o

import android.app.PendingIntent
import android.content.Context
import android.os.Build
import it.prima.notifications.NotificationRoutingData
import it.prima.notifications.NotificationTrackingData
import it.prima.notifications.internal.handlers.NotificationDismissBroadcastReceiver
import it.prima.notifications.internal.handlers.NotificationTapActivity
import java.util.UUID

class NotificationPendingIntentFactory @InjectConstructor constructor(private val context: Context) : PendingIntentProvider {
    override fun createTapPendingIntent(data: NotificationRoutingData, trackingData: NotificationTrackingData?): PendingIntent {
        Logs.debug("Preparing notification tap pending intent: $data")

        // The request code is the hash of a fresh random UUID, so two notifications almost never
        // share an intent slot, and FLAG_UPDATE_CURRENT then updates only that slot's extras.
        return PendingIntent.getActivity(
            context,
            UUID.randomUUID().hashCode(),
            NotificationTapActivity.createIntent(context, data, trackingData),
            FLAGS or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    override fun createDismissPendingIntent(trackingData: NotificationTrackingData): PendingIntent {
        Logs.debug("Preparing notification dismiss pending intent")
        // Uses the same request-code scheme as the tap intent, but targets the dismiss broadcast
        // receiver instead of an activity.
        return PendingIntent.getBroadcast(
            context,
            UUID.randomUUID().hashCode(),
            NotificationDismissBroadcastReceiver.createIntent(context, trackingData),
            FLAGS or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    companion object {
        /**
         * FLAG_IMMUTABLE is added only on API 23 and above; older versions get no extra flag.
         */
        private val FLAGS : Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
    }
}
