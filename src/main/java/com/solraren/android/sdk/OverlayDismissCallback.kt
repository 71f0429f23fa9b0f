package com.solraren.android.sdk

import android.app.Service

/** Closing the overlay from its menu stops the service that shows it; the service removes the overlay as it ends. */
class OverlayDismissCallback(private val service: Service) : () -> Unit {
    override fun invoke() {
        service.stopSelf()
    }
}
