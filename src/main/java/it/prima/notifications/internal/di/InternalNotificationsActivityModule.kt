/*
 * Builds a PermissionRequest for the POST_NOTIFICATIONS permission from an Activity, going through
 * PermissionRequestFactory.
 */
package it.prima.notifications.internal.di

import android.Manifest
import android.app.Activity
import androidx.activity.ComponentActivity
import common.PermissionRequest
import common.PermissionRequestBuilder as PermissionRequestFactory

internal object InternalNotificationsActivityModule {

    /**
     * The Activity must be a ComponentActivity, because the unchecked cast throws
     * ClassCastException for any other subclass.
     */
    fun providePostNotificationsPermission(
        activity: Activity
    ): PermissionRequest = with(activity as ComponentActivity) {
        PermissionRequestFactory.create(this, Manifest.permission.POST_NOTIFICATIONS).build()
    }
}
