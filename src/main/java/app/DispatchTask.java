/*
 * Runnable that stores a dispatcher, a Bundle, two EventSource values and a time when it is built,
 * then on run() passes them to EventDispatcher.access$600 in the order bundle, first, second,
 * time.
 */
package app;

import android.os.Bundle;

final class DispatchTask implements Runnable {
    private final EventSource first;
    private final Bundle bundle;
    private final EventSource second;
    private final long time;
    private final EventDispatcher dispatcher;

    DispatchTask(EventDispatcher dispatcher, Bundle bundle, EventSource first, EventSource second, long time) {
        this.bundle = bundle;
        this.first = first;
        this.second = second;
        this.time = time;
        this.dispatcher = dispatcher;
    }

    public final void run() {
        EventDispatcher.access$600(this.dispatcher, this.bundle, this.first, this.second, this.time);
    }
}
