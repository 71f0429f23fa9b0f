/*
 * Turns lifecycle events of the injected owner into analytics events. initialize attaches an inner
 * Observer once, guarded by the tracked flag. The observer sends one named event each for create,
 * start and stop, and ignores every other event.
 */
package it.prima.tracking.prima.applifecycleevents

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject
import javax.inject.Singleton
import o.AppInitializer
import o.Tracker

@Singleton
class AppLifecycleEventsTracker @Inject constructor(
    private val analytics: Tracker,
    @JvmField val owner: LifecycleOwner
) : AppInitializer {

    /**
     * Inner so that it can reach the enclosing tracker's analytics. It holds no state of its own.
     */
    inner class Observer: LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // When an observer is added, the lifecycle replays events up to the owner's current
            // state, so a late initialize still sends app_started and, if the owner is started,
            // app_foreground.
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    analytics.trackEvent("app_started")
                }
                Lifecycle.Event.ON_START -> {
                    analytics.trackEvent("app_foreground")
                }
                Lifecycle.Event.ON_STOP -> {
                    analytics.trackEvent("app_background")
                }
                else -> {
                    /* no-op */
                }
            }
        }
    }

    @JvmField
    var tracked = false

    /**
     * Starts observing the owner once; a second call adds no second observer.
     */
    override fun initialize() {
        if (tracked) return
        tracked = true
        owner.lifecycle.addObserver(Observer())
    }

    companion object

}
