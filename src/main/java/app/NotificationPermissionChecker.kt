package app

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Tells whether the user lets the app post notifications. */
class NotificationPermissionChecker @Inject constructor(@ApplicationContext private val context: Context) {
    fun notificationsEnabled(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
