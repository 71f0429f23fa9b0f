/*
 * Appends replay events to the events collection of a shared TouchDispatcher.
 */
package com.solraren.android.sdk;

import o.Guard;

public final class EventBufferWriter {
    public final TouchDispatcher queue;

    public EventBufferWriter(TouchDispatcher queue) {
        Guard.checkParam(queue, "");
        this.queue = queue;
    }

    public final void addEvent(ReplayEvent event) {
        Guard.checkParam(event, "");
        TouchDispatcher touchDispatcher = this.queue;
        // Locks on the dispatcher itself, so this append is serialized with any other code that
        // synchronizes on the same dispatcher.
        synchronized (touchDispatcher) {
            Guard.checkParam(event, "");
            touchDispatcher.events.add(event);
        }
    }
}
