/*
 * Buffers callbacks under a private lock and hands them to one draining caller at a time. The
 * queue is created on the first enqueue; drain sets isDraining, then polls one item per locked
 * step and delivers it with the lock released, so callbacks enqueued mid-drain go out in the same
 * loop.
 */
package app;

import java.util.ArrayDeque;
import java.util.Queue;

final class ListenerQueue {
    private boolean isDraining;
    private Queue queue;
    private final Object lock = new Object();

    public final void enqueue(QueuedCallback requestResult) {
        synchronized (this.lock) {
            if (this.queue == null) {
                this.queue = new ArrayDeque();
            }
            this.queue.add(requestResult);
        }
    }

    // Only one caller drains at a time; callbacks run outside the lock.
    public final void drain(CompletedTask googleApiManager) {
        synchronized (this.lock) {
            if (this.queue == null || this.isDraining) {
                return;
            }
            this.isDraining = true;
        }
        while (true) {
            QueuedCallback requestResult;
            synchronized (this.lock) {
                requestResult = (QueuedCallback) this.queue.poll();
                // The flag is cleared in the same locked block that sees the queue empty, so the
                // next drain call picks up any later enqueue.
                if (requestResult == null) {
                    this.isDraining = false;
                    return;
                }
            }
            requestResult.deliver(googleApiManager);
        }
    }
}
