/*
 * Acts as the EventHandler for app events. start() turns on a started state only when the
 * "telemetry_lifecycle" flag is on, and that state lowers syncInterval from 2 to 1. flushBuffer,
 * also called from buildPayload, moves buffered events into the stored queue and ends the started
 * state. The payload merges every queued event into one JSONObject.
 */
package com.solraren.android.sdk

import com.solraren.android.internal.features.initialize.SolrarenModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import o.getExponentSeparator
import org.json.JSONObject

internal class TelemetryReporter(
    private val buffer: EventBuffer,
    private val queue: TelemetryEventStore
) : EventHandler {
    override val eventType: TelemetryEventType
        get() = TelemetryEventType.APP_EVENT
    override val syncInterval: Int
        get() {
            return if (started) 1 else 2
        }

    /**
     * Used only by clearQueue, so clearing the queue does not block the caller.
     */
    private val scope = CoroutineScope(getExponentSeparator.ICustomTabsCallback())
    private var started: Boolean = false

    override suspend fun buildPayload(): JSONObject {
        if (started) flushBuffer()

        // Load the stored events and let each one write itself into the payload
        val events = queue.loadEvents()

        val payload = JSONObject()
        events.forEach { it.appendTo(payload) }

        return payload
    }

    override suspend fun flushBuffer() {
        if (!started) return

        // Copies the values before clearing, so the list passed to addEvents is not emptied.
        val events = buffer.events.values.toList()
        buffer.events.clear()

        if (events.isNotEmpty()) {
            queue.addEvents(events)
        }

        // Reset even when nothing was moved, so start() must run again before a later flush moves
        // events.
        this.started = false
    }

    override fun clearQueue() {
        scope.launch { queue.clear() }
    }

    override fun start() {
        if (started) return

        // With no module instance or the flag off, started stays false and flushBuffer does
        // nothing.
        SolrarenModule.getInstance()?.let {
            if (FeatureFlagChecker.isEnabled(it, "telemetry_lifecycle")) {
                started = true
            }
        }
    }
}
