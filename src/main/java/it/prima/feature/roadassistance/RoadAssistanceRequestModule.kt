package it.prima.feature.roadassistance

import android.Manifest
import android.app.Activity
import common.PermissionHost
import common.PermissionRequest
import common.PermissionRequestBuilder

/**
 * The activity must implement PermissionHost, or the cast throws ClassCastException before any
 * permission request is built.
 */
object RoadAssistanceRequestModule {
    /** Builds a request for the fine and coarse location permissions. */
    fun requestLocationPermissions(activity: Activity): PermissionRequest = PermissionRequestBuilder.create(
        activity as PermissionHost,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    ).build()
}
