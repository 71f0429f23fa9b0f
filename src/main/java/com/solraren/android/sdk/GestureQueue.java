/*
 * Hands gestures to a TouchDispatcher by appending them to its pendingGestures list while holding
 * the dispatcher's own lock. Adds are therefore serialized with any other code that synchronizes
 * on the same dispatcher.
 */
package com.solraren.android.sdk;

import runtime.RuntimeChecks;

public final class GestureQueue {
    public final TouchDispatcher pending;

    public GestureQueue(TouchDispatcher touchDispatcher) {
        RuntimeChecks.checkParameterNotNull(touchDispatcher, "");
        this.pending = touchDispatcher;
    }

    public final void enqueue(final GestureEvent gesture) {
        RuntimeChecks.checkParameterNotNull(gesture, "");
        final TouchDispatcher touchDispatcher = this.pending;
        synchronized (touchDispatcher) {
            RuntimeChecks.checkParameterNotNull(gesture, "");
            touchDispatcher.pendingGestures.add(gesture);
        }
    }
}
