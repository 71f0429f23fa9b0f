/*
 * Builds the Notification for a push message. It first registers the channel that the category
 * names, then builds an auto-cancelling notification on that channel. The tap and dismiss intents
 * and the extras come from NotificationContentBuilder.
 */
package o

import android.app.Notification
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import it.prima.R
import javax.inject.Inject

/** Builds a push message's notification on its category's channel, which it creates when missing. */
class NotificationFactory @Inject constructor(private val context: Context) {
    fun create(
        category: NotificationCategory,
        title: String,
        body: String,
        actions: NotificationContentBuilder.Actions,
        extras: Bundle,
    ): Notification {
        // This runs on every call. Registering an id that already exists keeps the channel and
        // only refreshes its name. Every category's channel gets the name of the "other" channel
        // resource.
        NotificationManagerCompat.from(context).createNotificationChannel(
            NotificationChannelCompat.Builder(category.channelId, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getString(R.string.notification_channel_other))
                .build()
        )
        // The collapsed view shows the content text on one line, and BigTextStyle shows the whole
        // body when expanded. Auto-cancel removes the notification once it is tapped.
        return NotificationCompat.Builder(context, category.channelId)
            .setSmallIcon(android.R.drawable.stat_notify_more)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setContentIntent(actions.tap)
            .setDeleteIntent(actions.dismiss)
            .setAutoCancel(true)
            .addExtras(extras)
            .build()
    }
}
