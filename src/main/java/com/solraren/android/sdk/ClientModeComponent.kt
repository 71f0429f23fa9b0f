package com.solraren.android.sdk

import android.app.Application

/** The client mode's parts, one set for the running application: its session and the overlay that shows over the app. */
class ClientModeComponent private constructor(private val application: Application) {
    val session = ClientModeSession()
    val overlayController = OverlayController(application)

    companion object {
        private var instance: ClientModeComponent? = null

        @JvmStatic
        @Synchronized
        fun getInstance(application: Application): ClientModeComponent =
            instance?.takeIf { it.application === application } ?: ClientModeComponent(application).also { instance = it }
    }
}
