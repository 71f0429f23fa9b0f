package it.prima.notifications.internal.handlers

import android.content.Context
import android.content.Intent
import it.prima.notifications.NotificationTrackingData
import o.createLocalApprovalIntent
import o.getDrawableAsIcon
import o.hasEphemeris
import shared.NotificationProcessor

/**
 * A simple broadcast receiver that receives Broadcasts triggered whenever a notification gets
 * dismissed.
 */
internal class NotificationDismissBroadcastReceiver : getDrawableAsIcon() {

    @createLocalApprovalIntent
    lateinit var processor: NotificationProcessor

    companion object {
        private const val EXTRA_NOTIFICATION_TRACKING_DATA = "EXTRA_NOTIFICATION_TRACKING_DATA"

        /**
         * Creates the [Intent] that is broadcast to [NotificationDismissBroadcastReceiver] when a
         * notification is dismissed.
         */
        fun createIntent(
            context: Context,
            trackingData: NotificationTrackingData?
        ): Intent = Intent(context, NotificationDismissBroadcastReceiver::class.java)
            .setAction("it.prima.notification_dismiss")
            .putExtra(
                EXTRA_NOTIFICATION_TRACKING_DATA,
                trackingData?.let { hasEphemeris.onActivityResized.extraCallback(NotificationTrackingData.serializer(), it) }
            )
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        // A missing extra still reaches the processor as null. A decoding failure is not caught
        // here and propagates out of onReceive.
        processor.onNotificationDismissed(
            intent.getByteArrayExtra(EXTRA_NOTIFICATION_TRACKING_DATA)
                ?.let { hasEphemeris.onActivityResized.onActivityResized(NotificationTrackingData.serializer(), it) }
        )
    }
}
