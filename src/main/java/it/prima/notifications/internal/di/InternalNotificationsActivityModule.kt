package it.prima.notifications.internal.di

import android.Manifest
import android.app.Activity
import o.filterCustomHeaders
import shared.PermissionRequest
import shared.PermissionRequestFactory

internal object InternalNotificationsActivityModule {

    fun providePostNotificationsPermission(
        activity: Activity
    ): PermissionRequest = with(activity as filterCustomHeaders) {
        PermissionRequestFactory.create(this, Manifest.permission.POST_NOTIFICATIONS).build()
    }
}
