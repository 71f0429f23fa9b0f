package it.prima.tracking.prima.applifecycleevents

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject
import javax.inject.Singleton
import o.Analytics

@Singleton
class AppLifecycleEventsTracker @Inject constructor(
    private val analytics: Analytics,
    @JvmField val owner: LifecycleOwner
) {

    /**
     * Maps owner events to analytics names. Create reports app_started, while start and stop
     * report foreground and background on every transition. Every other event sends nothing.
     */
    inner class Observer: LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    analytics.track("app_started")
                }
                Lifecycle.Event.ON_START -> {
                    analytics.track("app_foreground")
                }
                Lifecycle.Event.ON_STOP -> {
                    analytics.track("app_background")
                }
                else -> {
                    /* no-op */
                }
            }
        }
    }

    @JvmField
    var tracked = false

    companion object

}
