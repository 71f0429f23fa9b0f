/*
 * Provides a queue-backed event channel: producers call accept, consumers call get, and
 * notifyChanged is called when the queue turns non-empty or still holds items after a poll.
 */
package com.solraren.android.sdk;

import java.util.ArrayDeque;
import java.util.Queue;

public final class QueueFactory {
    public static QueueChannel create() {
        // ArrayDeque is unbounded, so offer succeeds for any non-null element; it rejects null
        // elements with NullPointerException.
        return new QueueChannel(new ArrayDeque());
    }

    public static final class QueueChannel<T> extends Notifier implements EventChannel<T> {
        public final Queue<T> queue;
        public QueueChannel(Queue<T> queue) {
            this.queue = queue;
        }

        @Override
        public final void accept(T t) {
            boolean wasEmptyAndOfferIsSuccessful;
            synchronized (this.queue) {
                boolean wasEmpty = this.queue.isEmpty();
                boolean offerIsSuccessful = this.queue.offer(t);
                wasEmptyAndOfferIsSuccessful = wasEmpty && offerIsSuccessful;
            }
            // notify only when the queue goes from empty to non-empty
            if (wasEmptyAndOfferIsSuccessful) {
                notifyChanged();
            }
        }

        @Override
        public final void notifyIfNotEmpty() {
            synchronized (this.queue) {
                if (this.queue.isEmpty()) {
                    return;
                }
            }
            notifyChanged();
        }

        @Override
        public final Object get() {
            Object obj;
            boolean isEmpty;
            synchronized (this.queue) {
                obj = this.queue.poll();
                isEmpty = this.queue.isEmpty();
            }
            // Another item is still queued, so a fresh notification is raised; accept alone would
            // not fire again until the queue has emptied.
            if (!isEmpty) {
                notifyChanged();
            }
            // A null poll means the queue was empty, since ArrayDeque holds no null elements.
            if (obj == null) {
                return PollResult.EMPTY;
            }
            return new PollResult(obj, null);
        }
    }
}
