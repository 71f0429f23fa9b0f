/*
 * Passes lifecycle callbacks straight to the application, which reports every activity of the app
 * to each of them.
 */
package com.solraren.android.sdk

import android.app.Application

/** Where the overlay follows the app's activities. */
class ActivityCallbackRegistry(private val application: Application) {
    fun register(callback: Application.ActivityLifecycleCallbacks) {
        application.registerActivityLifecycleCallbacks(callback)
    }

    /**
     * Needs the very object that was registered.
     */
    fun unregister(callback: Application.ActivityLifecycleCallbacks) {
        application.unregisterActivityLifecycleCallbacks(callback)
    }
}
