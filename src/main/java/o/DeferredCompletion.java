/*
 * Dispatcher base that keeps a reference count and an optional deque of queued tasks, and runs one
 * task per processNextEvent call. acquire adds one to the count and sets hasPendingAction. release
 * subtracts one, or 0x100000000 for a shared release, and calls shutdown once the count reaches
 * zero or below, provided acquire had run. A null deque counts as empty everywhere.
 */
package o;

public abstract class DeferredCompletion extends Dispatcher {
    public long refCount;
    public ListDeque<QueuedTask<?>> pending;
    boolean hasPendingAction;

    public DeferredCompletion() {
    }

    // Zero while queued tasks are waiting, otherwise there is no deadline.
    protected long nextEventDelay() {
        ListDeque<QueuedTask<?>> pending = this.pending;
        return pending == null ? Long.MAX_VALUE : pending.isEmpty() ? Long.MAX_VALUE : 0L;
    }

    public static void release(DeferredCompletion deferredCompletion) {
        deferredCompletion.release(false);
    }

    public final void release(boolean shared) {
        // A shared release removes 2^32 and a plain one removes 1. For example, one acquire gives
        // a count of 1, and a plain release then brings it to 0, so shutdown runs.
        this.refCount -= shared ? 0x100000000L : 1L;
        if (!(this.refCount <= 0)) {
            return;
        }
        if (this.hasPendingAction) {
            shutdown();
        }
    }

    @Override
    public final Dispatcher withParallelism(int parallelism, String name) {
        // parallelism is only validated and does not limit anything. A non-null name wraps this
        // dispatcher in a NamedDispatcher, otherwise the same instance comes back.
        ParallelismChecks.checkParallelism(parallelism);
        if (name != null) {
            return new NamedDispatcher(this, name);
        }
        return this;
    }

    protected boolean isQueueEmpty() {
        ListDeque<QueuedTask<?>> pending = this.pending;
        return pending != null ? pending.isEmpty() : true;
    }

    public long processNextEvent() {
        ListDeque pending = this.pending;
        if (pending != null) {
            QueuedTask task = (QueuedTask) pending.pollFirst();
            if (task != null) {
                task.run();
                // 0 tells the caller that a task ran and it can poll again at once. Long.MAX_VALUE
                // means nothing was queued.
                return 0L;
            }
        }
        return Long.MAX_VALUE;
    }

    public void shutdown() {
    }

    public static void acquire(DeferredCompletion deferredCompletion) {
        deferredCompletion.refCount += 1;
        deferredCompletion.hasPendingAction = true;
    }

    static long useCountDelta(boolean shared) {
        return shared ? 0x100000000L : 1L;
    }
}
