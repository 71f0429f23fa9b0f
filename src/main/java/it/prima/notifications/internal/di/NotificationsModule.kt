package it.prima.notifications.internal.di

import android.content.Context
import o.capitalizeFirstLetter

internal object NotificationsModule {

    /**
     * Keeps no instance; each call delegates to onActivityResized with the given context.
     */
    fun provideNotifications(
        context: Context
    ): capitalizeFirstLetter = capitalizeFirstLetter.onActivityResized(context)
}
