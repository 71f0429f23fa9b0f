/*
 * Appends wrapped proto events to the events collection of a TouchDispatcher, the same field that
 * EventBufferWriter appends replay events to.
 */
package com.solraren.android.sdk;

import com.solraren.android.api.model.SrWrappedProtoEvent;

import o.Guard;

public final class ProtoEventWriter {
    public final TouchDispatcher queue;

    public ProtoEventWriter(TouchDispatcher queue) {
        Guard.checkParam(queue, "");
        this.queue = queue;
    }

    public final void addEvent(SrWrappedProtoEvent event) {
        Guard.checkParam(event, "");
        TouchDispatcher touchDispatcher = this.queue;
        // The dispatcher's own monitor guards the append against concurrent writers on that
        // dispatcher.
        synchronized (touchDispatcher) {
            Guard.checkParam(event, "");
            touchDispatcher.events.add(event);
        }
    }
}
