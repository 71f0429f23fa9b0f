/*
 * Delivers lifecycle events to a LifecycleTracker through a Handler, posting each one at the front
 * of its queue. Only the latest event is held as pending. Before a new event is queued, the
 * previous one is run at once if it has not run yet, so events reach the tracker in call order.
 */
package o;

import android.os.Handler;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class LifecycleEventDispatcher {
    private PendingLifecycleEvent pending;
    final LifecycleTracker observer;
    private final Handler handler;

    public static final class PendingLifecycleEvent implements Runnable {
        private final Lifecycle.Event event;
        /**
         * Set after the first run. An event that dispatch runs directly and the handler runs again
         * later therefore moves the tracker only once.
         */
        private boolean handled;
        private final LifecycleTracker owner;

        public PendingLifecycleEvent(LifecycleTracker tracker, Lifecycle.Event event) {
            this.owner = tracker;
            this.event = event;
        }

        @Override
        public final void run() {
            if (!this.handled) {
                this.owner.checkCaller("handleLifecycleEvent");
                this.owner.moveTo(this.event.getTargetState());
                this.handled = true;
            }
        }
    }

    public LifecycleEventDispatcher(LifecycleOwner lifecycleOwner) {
        this.observer = new LifecycleTracker(lifecycleOwner);
        // new Handler() binds to the looper of the constructing thread, so the dispatcher must be
        // created on a thread that has one.
        this.handler = new Handler();
    }

    // Runs any still pending event first, then queues the new one ahead of other messages.
    final void dispatch(Lifecycle.Event event) {
        PendingLifecycleEvent pendingLifecycleEvent = this.pending;
        if (pendingLifecycleEvent != null) {
            pendingLifecycleEvent.run();
        }
        PendingLifecycleEvent pendingLifecycleEvent2 = new PendingLifecycleEvent(this.observer, event);
        this.pending = pendingLifecycleEvent2;
        this.handler.postAtFrontOfQueue(pendingLifecycleEvent2);
    }
}
