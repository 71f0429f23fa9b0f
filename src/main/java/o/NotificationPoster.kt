/*
 * Posts and cancels notifications by id through NotificationManagerCompat. isEnabled tells whether
 * the user lets the app show them.
 */
package o

import android.annotation.SuppressLint
import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject

/** Posts notifications, while the user lets the app show them. */
class NotificationPoster @Inject constructor(private val context: Context) {
    /**
     * Checked again on each read, so a change in the system settings takes effect at once.
     */
    val isEnabled: Boolean
        get() = NotificationManagerCompat.from(context).areNotificationsEnabled()

    @SuppressLint("MissingPermission")
    fun post(id: Int, notification: Notification) {
        // Posting again with an id already shown replaces that notification.
        NotificationManagerCompat.from(context).notify(id, notification)
    }

    fun cancel(id: Int) {
        // Removes only the notification with this id; an id that isn't shown does nothing.
        NotificationManagerCompat.from(context).cancel(id)
    }
}
