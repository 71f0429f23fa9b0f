/*
 * Supplies a private SharedPreferences file opened by a fixed name; each call asks the given
 * Context afresh, keeping no instance.
 */
package it.prima.notifications.internal.di

import android.content.Context
import android.content.SharedPreferences

internal object InternalClassesNotificationModule {

    fun providePermissionPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(
            "it.prima.app_notifications_permission",
            Context.MODE_PRIVATE
        )
}
