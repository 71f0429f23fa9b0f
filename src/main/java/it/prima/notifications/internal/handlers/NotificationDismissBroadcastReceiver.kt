/*
 * Receives the broadcast sent when a notification is dismissed and forwards its optional tracking
 * data to the NotificationProcessor. createIntent encodes the NotificationTrackingData as ProtoBuf
 * bytes under a private extra key, and onReceive decodes them with the same serializer. A null
 * tracking value is stored as a null extra and reaches onNotificationDismissed as null.
 */
package it.prima.notifications.internal.handlers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import it.prima.notifications.NotificationTrackingData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.serialization.protobuf.ProtoBuf
import shared.NotificationProcessor

/**
 * A simple broadcast receiver that receives Broadcasts triggered whenever a notification gets
 * dismissed.
 */
@AndroidEntryPoint(BroadcastReceiver::class)
internal class NotificationDismissBroadcastReceiver : Hilt_NotificationDismissBroadcastReceiver() {

    @Inject
    lateinit var processor: NotificationProcessor

    companion object {
        /**
         * The key is shared by createIntent and onReceive, so both sides must keep using this same
         * constant.
         */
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
                trackingData?.let { ProtoBuf.encodeToByteArray(NotificationTrackingData.serializer(), it) }
            )
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Hilt's generated base class injects processor in onReceive, so this call must come
        // before processor is touched.
        super.onReceive(context, intent)

        processor.onNotificationDismissed(
            intent.getByteArrayExtra(EXTRA_NOTIFICATION_TRACKING_DATA)
                ?.let { ProtoBuf.decodeFromByteArray(NotificationTrackingData.serializer(), it) }
        )
    }
}
