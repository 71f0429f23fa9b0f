package common

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import it.prima.R
import javax.inject.Inject
import o.NotificationCategory

/** Builds the notifications of a background job on its category's channel, which it creates when missing. */
class NotificationBuilder @Inject constructor(@ApplicationContext private val context: Context) {

    /** The end of a job; the action, when given, lets the user recover from a failure. */
    fun buildResult(channelType: NotificationCategory, title: String, body: String, recoveryAction: NotificationCompat.Action?): Notification =
        builder(channelType, title, body)
            .setAutoCancel(true)
            .apply { recoveryAction?.let(::addAction) }
            .build()

    /** A job that is running: ongoing, with an indeterminate progress. */
    fun buildProgress(channelType: NotificationCategory, title: String, body: String): Notification =
        builder(channelType, title, body)
            .setOngoing(true)
            .setProgress(0, 0, true)
            .build()

    private fun builder(channelType: NotificationCategory, title: String, body: String): NotificationCompat.Builder {
        NotificationManagerCompat.from(context).createNotificationChannel(
            NotificationChannelCompat.Builder(channelType.channelId, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getString(R.string.notification_channel_name_insurance_events))
                .build()
        )
        return NotificationCompat.Builder(context, channelType.channelId)
            .setSmallIcon(android.R.drawable.stat_sys_upload)
            .setContentTitle(title)
            .setContentText(body)
    }
}
