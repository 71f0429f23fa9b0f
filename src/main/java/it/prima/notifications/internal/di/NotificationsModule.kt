package it.prima.notifications.internal.di

import android.content.Context
import androidx.core.app.NotificationManagerCompat

internal object NotificationsModule {

    /**
     * Keeps no instance; each call delegates to NotificationManagerCompat.from with the given context.
     */
    fun provideNotifications(
        context: Context
    ): NotificationManagerCompat = NotificationManagerCompat.from(context)
}
