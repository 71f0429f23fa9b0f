/*
 * Registers itself on the given lifecycle owner when built and turns lifecycle callbacks into
 * named events, kept one per name. onStart stores the clock reading and adds foreground; onStop
 * adds the time since that reading as duration, then background; onCreate adds start. Events
 * sharing a name are combined through the event's own merge.
 */
package com.solraren.android.internal.core.telemetry.collector

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.solraren.android.internal.core.telemetry.event.AppLifeCycleEvent
import com.solraren.android.sdk.ElapsedClock

/**
 * Collects app lifecycle events and stores them into a map, merging events
 * with the same name
 */
internal class AppLifeCycleEventCollector(lifecycleOwner: LifecycleOwner) :
    DefaultLifecycleObserver {
    /**
     * Set only by onStart, so if onStop runs with no start before it, duration equals the raw
     * clock reading.
     */
    var sessionStartTime: Long = 0L

    /**
     * Holds at most one event per name; addEvent folds later events into the stored one.
     */
    private val eventsByName: MutableMap<String, AppLifeCycleEvent> = mutableMapOf()

    private val timeProvider: () -> Long = ElapsedClock

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        addEvent(
            AppLifeCycleEvent(
                "start",
                1L
            )
        )
    }

    override fun onPause(owner: LifecycleOwner) {
        // not used
    }

    override fun onResume(owner: LifecycleOwner) {
        // not used
    }

    override fun onStop(owner: LifecycleOwner) {
        addEvent(
            AppLifeCycleEvent(
                "duration",
                (timeProvider.invoke() - sessionStartTime)
            )
        )

        addEvent(
            AppLifeCycleEvent(
                "background",
                1L
            )
        )
    }

    override fun onStart(owner: LifecycleOwner) {
        sessionStartTime = timeProvider.invoke()
        addEvent(
            AppLifeCycleEvent(
                "foreground",
                1L
            )
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // not used
    }

    fun addEvent(event: AppLifeCycleEvent) {
        // An existing entry is replaced by its merge with the new event, cast back to
        // AppLifeCycleEvent; the run branch stores the event only when the name is absent.
        eventsByName[event.name]?.let { sourceEvent ->
            eventsByName[event.name] = sourceEvent.merge(event) as AppLifeCycleEvent
        } ?: run {
            eventsByName[event.name] = event
        }
    }
}
