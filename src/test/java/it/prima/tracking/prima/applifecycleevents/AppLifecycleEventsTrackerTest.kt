/*
 * Feeds AppLifecycleEventsTracker a recording tracker and a hand-driven lifecycle, then checks the
 * event names in order.
 */
package it.prima.tracking.prima.applifecycleevents

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import o.Tracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's lifecycle events: started once, then foreground and background on each transition. */
@RunWith(RobolectricTestRunner::class)
class AppLifecycleEventsTrackerTest {
    @Test
    fun eachTransitionIsTrackedOnceEvenWhenStartedTwice() {
        val events = mutableListOf<String>()
        // Keeps only the names, in call order; the parameters are ignored.
        val tracker = object : Tracker {
            override fun trackEvent(name: String, vararg params: Pair<String, Any>) {
                events += name
            }
        }
        val owner = object : LifecycleOwner {
            // createUnsafe skips the registry's main-thread checks.
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        val appEvents = AppLifecycleEventsTracker(tracker, owner)

        appEvents.initialize()
        // A second initialize must not register again, or every event below would appear twice.
        appEvents.initialize()
        // The lifecycle goes from INITIALIZED up to RESUMED, down to CREATED, then back up to
        // STARTED. The expected list has, after app_started, one foreground, one background and
        // one foreground.
        owner.registry.currentState = Lifecycle.State.RESUMED
        owner.registry.currentState = Lifecycle.State.CREATED
        owner.registry.currentState = Lifecycle.State.STARTED

        assertEquals(listOf("app_started", "app_foreground", "app_background", "app_foreground"), events)
    }
}
