/*
 * Coordinates one load for a cache key and delivers its outcome to each registered ResultCallback
 * on that callback's own Executor. LoadTask reports back through onResourceReady or onLoadFailed.
 * The job then wraps a success in a SharedResource, tells the JobListener, and schedules a
 * NotifyReadyRunnable or NotifyFailedRunnable per callback. pendingCallbacks counts deliveries not
 * yet finished. When it drops to zero, release() clears the per-load state and returns the job to
 * its pool, so init must run before each reuse. Removing the last callback before any result
 * cancels the task instead.
 */
package common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public class LoadJob<R> implements LoadTask.Callback<R>, PoolSupport.Poolable {
    /**
     * Used by the package-level constructor; Factory declares no members, so it adds no behavior.
     */
    private static final Factory DEFAULT_FACTORY = new Factory();
    LoadTask<R> task;
    private boolean isCacheable;
    private volatile boolean cancelled;
    private boolean useAnimationPool;
    private boolean hasResource;
    private final StateChecker stateChecker = new StateChecker.Default();
    // Callbacks still to be notified, plus one held by the job while it notifies them
    private final AtomicInteger pendingCallbacks = new AtomicInteger();
    DataOrigin dataOrigin;
    final CallbackList callbacks = new CallbackList();
    private CacheKey key;
    final TaskExecutor primaryExecutor;
    /**
     * Set only when onResourceReady succeeds and stays null after a failure, so a failed job
     * acquires nothing on its first increment.
     */
    SharedResource<?> sharedResource;
    /**
     * Received along with the resource and forwarded unchanged to each ResultCallback.
     */
    boolean readyFlag;
    boolean onlyRetrieveFromCache;
    private LoadedResource<?> resource;
    private boolean hasLoadFailed;
    private final TaskExecutor animationExecutor;
    LoadException exception;
    private boolean useUnlimitedSourceGeneratorPool;
    private final TaskExecutor unlimitedSourceExecutor;
    private final SharedResource.ReleaseListener resourceListener;
    private final JobListener listener;
    private final Factory factory;
    private final ObjectPools.Pool<LoadJob<?>> pool;
    private final TaskExecutor sourceExecutor;

    private LoadJob(TaskExecutor primaryExecutor, TaskExecutor sourceExecutor, TaskExecutor unlimitedSourceExecutor, TaskExecutor animationExecutor, JobListener listener, SharedResource.ReleaseListener resourceListener, ObjectPools.Pool<LoadJob<?>> pool, Factory factory) {
        this.primaryExecutor = primaryExecutor;
        this.sourceExecutor = sourceExecutor;
        this.unlimitedSourceExecutor = unlimitedSourceExecutor;
        this.animationExecutor = animationExecutor;
        this.listener = listener;
        this.resourceListener = resourceListener;
        this.pool = pool;
        this.factory = factory;
    }

    LoadJob(TaskExecutor primaryExecutor, TaskExecutor sourceExecutor, TaskExecutor unlimitedSourceExecutor, TaskExecutor animationExecutor, JobListener listener, SharedResource.ReleaseListener resourceListener, ObjectPools.Pool<LoadJob<?>> pool) {
        this(primaryExecutor, sourceExecutor, unlimitedSourceExecutor, animationExecutor, listener, resourceListener, pool, DEFAULT_FACTORY);
    }

    /**
     * Sets the per-load configuration and returns the job for chaining. release() clears the key,
     * so a pooled job needs init again before it is used.
     */
    final LoadJob<R> init(CacheKey uuid, boolean isCacheable, boolean useUnlimitedSourceGeneratorPool, boolean useAnimationPool, boolean onlyRetrieveFromCache) {
        synchronized (this) {
            this.key = uuid;
            this.isCacheable = isCacheable;
            this.useUnlimitedSourceGeneratorPool = useUnlimitedSourceGeneratorPool;
            this.useAnimationPool = useAnimationPool;
            this.onlyRetrieveFromCache = onlyRetrieveFromCache;
        }
        return this;
    }

    /**
     * If the load has already finished, the new callback is notified at once on its own executor.
     * That delivery counts as one more pending unit, so the job cannot be released before it runs.
     */
    final void addCallback(ResultCallback callback, Executor executor) {
        synchronized (this) {
            this.stateChecker.checkState();
            this.callbacks.items.add(new CallbackEntry(callback, executor));
            if (this.hasResource) {
                incrementPendingCallbacks(1);
                executor.execute(new NotifyReadyRunnable(callback));
            } else if (this.hasLoadFailed) {
                incrementPendingCallbacks(1);
                executor.execute(new NotifyFailedRunnable(callback));
            } else if (this.cancelled) {
                throw new IllegalArgumentException("Cannot add callbacks to a cancelled EngineJob");
            }
        }
    }

    public final void removeCallback(ResultCallback callback) {
        synchronized (this) {
            this.stateChecker.checkState();
            // Finds the entry for this callback whatever executor it was registered with.
            this.callbacks.items.remove(new CallbackEntry(callback, ExecutorUtil.defaultExecutor()));
            if (this.callbacks.items.isEmpty()) {
                // The last callback is gone before any result. The job and its task are marked
                // cancelled, the running generator is stopped if there is one, and the listener is
                // told. This path needs task to have been assigned.
                if (!this.hasLoadFailed && !this.hasResource && !this.cancelled) {
                    this.cancelled = true;
                    LoadTask<R> currentTask = this.task;
                    currentTask.isCancelled = true;
                    TaskGenerator generator = currentTask.currentGenerator;
                    if (generator != null) {
                        generator.cancel();
                    }
                    this.listener.onJobCancelled(this, this.key);
                }
                // A result exists and no deliveries are outstanding, so nothing else would release
                // the job; it goes back to the pool here.
                if ((this.hasResource || this.hasLoadFailed) && this.pendingCallbacks.get() == 0) {
                    release();
                }
            }
        }
    }

    /**
     * Chooses the executor for rescheduled work. The unlimited source pool wins over the animation
     * pool, which wins over the default source pool, so with both flags true the unlimited pool is
     * used.
     */
    final TaskExecutor getActiveExecutor() {
        return this.useUnlimitedSourceGeneratorPool ? this.unlimitedSourceExecutor : this.useAnimationPool ? this.animationExecutor : this.sourceExecutor;
    }

    /**
     * Valid only once the job has a result, has failed or was cancelled; otherwise it throws. Only
     * the step up from zero acquires the shared resource, so all pending deliveries share one
     * acquisition.
     */
    private void incrementPendingCallbacks(int count) {
        boolean done;
        synchronized (this) {
            if (this.hasLoadFailed || this.hasResource || this.cancelled) {
                done = true;
            } else {
                done = false;
            }
            if (done) {
                if (this.pendingCallbacks.getAndAdd(count) == 0 && this.sharedResource != null) {
                    this.sharedResource.acquire();
                }
            } else {
                throw new IllegalArgumentException("Not yet complete!");
            }
        }
    }

    /**
     * Ends one pending delivery and throws if the count would go below zero. When the count
     * reaches zero the job is released, and the shared resource it held is released afterwards,
     * outside the job's lock.
     */
    final void decrementPendingCallbacks() {
        SharedResource<?> toRelease;
        synchronized (this) {
            this.stateChecker.checkState();
            toRelease = null;
            boolean valid = false;
            if (this.hasLoadFailed || this.hasResource || this.cancelled) {
                valid = true;
            }
            if (valid) {
                int remaining = this.pendingCallbacks.decrementAndGet();
                if (remaining >= 0) {
                    valid = true;
                } else {
                    valid = false;
                }
                if (valid) {
                    if (remaining == 0) {
                        // Captured before release() nulls the field, so the acquisition taken on
                        // the first increment can still be balanced.
                        toRelease = this.sharedResource;
                        release();
                    }
                } else {
                    throw new IllegalArgumentException("Can't decrement below 0");
                }
            } else {
                throw new IllegalArgumentException("Not yet complete!");
            }
        }
        if (toRelease != null) {
            toRelease.release();
        }
    }

    /**
     * Clears the per-load state and hands the job back to its pool. A non-null key marks a live
     * job, so a second release on the same job finds it null and throws IllegalArgumentException.
     */
    private void release() {
        synchronized (this) {
            if (this.key != null) {
                this.callbacks.items.clear();
                this.key = null;
                this.sharedResource = null;
                this.resource = null;
                this.hasLoadFailed = false;
                this.cancelled = false;
                this.hasResource = false;
                this.readyFlag = false;
                LoadTask<R> currentTask = this.task;
                // The task's own resources are freed only when its release tracker returns true
                // for this call.
                boolean shouldRelease = currentTask.releaseTracker.release(false);
                if (shouldRelease) {
                    currentTask.releaseResources();
                }
                this.task = null;
                this.exception = null;
                this.dataOrigin = null;
                // Done last, after every field is cleared, so the pooled object carries nothing
                // from this load.
                this.pool.release(this);
            } else {
                throw new IllegalArgumentException();
            }
        }
    }

    static class Factory {
    }

    /**
     * Called by LoadTask with a finished resource. The result is stored first so a cancelled job
     * can still recycle it; otherwise it is wrapped and delivered.
     */
    @Override
    public final void onResourceReady(LoadedResource<R> loadedResource, DataOrigin origin, boolean flag) {
        synchronized (this) {
            this.resource = loadedResource;
            this.dataOrigin = origin;
            this.readyFlag = flag;
        }
        CallbackList copy = null;
        CacheKey notifiedKey = null;
        SharedResource<?> notifiedResource = null;
        synchronized (this) {
            this.stateChecker.checkState();
            if (this.cancelled) {
                // Nobody is waiting any more, so the raw resource is recycled instead of wrapped,
                // and the job is released directly.
                this.resource.recycle();
                release();
                return;
            } else if (this.callbacks.items.isEmpty()) {
                throw new IllegalStateException("Received a resource without any callbacks to notify");
            } else if (!this.hasResource) {
                this.sharedResource = new SharedResource<>(this.resource, this.isCacheable, true, this.key, this.resourceListener);
                this.hasResource = true;
                // Notifications loop over this copy outside the lock, so callbacks added or
                // removed meanwhile do not disturb the loop. Callbacks added later are notified by
                // addCallback instead.
                copy = new CallbackList(new ArrayList(this.callbacks.items));
                // Takes one unit per callback plus one held by the job itself, so the count cannot
                // reach zero while the loop below is still scheduling. With two callbacks the
                // count goes from 0 to 3, acquiring the shared resource once. Each runnable then
                // drops one unit, and the final decrement below drops the job's own.
                incrementPendingCallbacks(copy.items.size() + 1);
                notifiedKey = this.key;
                notifiedResource = this.sharedResource;
            } else {
                throw new IllegalStateException("Already have resource");
            }
        }
        // The listener hears of completion before any callback is notified.
        this.listener.onJobComplete(this, notifiedKey, notifiedResource);
        Iterator it = copy.iterator();
        while (it.hasNext()) {
            CallbackEntry entry = (CallbackEntry) it.next();
            entry.executor.execute(new NotifyReadyRunnable(entry.callback));
        }
        // Drops the job's own unit taken above; if every runnable has already run, this releases
        // the job.
        decrementPendingCallbacks();
    }

    /**
     * Failure counterpart of onResourceReady. It follows the same cancel check and
     * copy-then-notify steps, but creates no shared resource and passes null to the listener in
     * its place.
     */
    @Override
    public final void onLoadFailed(LoadException loadException) {
        synchronized (this) {
            this.exception = loadException;
        }
        CacheKey failedKey = null;
        CallbackList copy = null;
        synchronized (this) {
            this.stateChecker.checkState();
            if (this.cancelled) {
                release();
                return;
            } else if (this.callbacks.items.isEmpty()) {
                throw new IllegalStateException("Received an exception without any callbacks to notify");
            } else if (!this.hasLoadFailed) {
                this.hasLoadFailed = true;
                failedKey = this.key;
                CallbackList current = this.callbacks;
                copy = new CallbackList(new ArrayList(current.items));
                // sharedResource is still null here, so this increment acquires nothing.
                incrementPendingCallbacks(copy.items.size() + 1);
            } else {
                throw new IllegalStateException("Already failed once");
            }
        }
        this.listener.onJobComplete(this, failedKey, null);
        Iterator it = copy.iterator();
        while (it.hasNext()) {
            CallbackEntry entry = (CallbackEntry) it.next();
            entry.executor.execute(new NotifyFailedRunnable(entry.callback));
        }
        decrementPendingCallbacks();
    }

    /**
     * Runs the task again on the executor getActiveExecutor picks for this job's flags.
     */
    @Override
    public final void reschedule(LoadTask<?> loadTask) {
        getActiveExecutor().execute(loadTask);
    }

    @Override
    public final StateChecker getStateChecker() {
        return this.stateChecker;
    }

    /**
     * Delivers the shared resource to one callback. It locks the callback's lock and then the job.
     * It skips delivery if the callback was removed meanwhile, but always ends its pending unit.
     */
    class NotifyReadyRunnable implements Runnable {
        private LoadJob job = LoadJob.this;
        private final ResultCallback callback;

        NotifyReadyRunnable(ResultCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            synchronized (this.callback.getLock()) {
                synchronized (this.job) {
                    if (this.job.callbacks.items.contains(new CallbackEntry(this.callback, ExecutorUtil.defaultExecutor()))) {
                        // Each delivery takes its own acquisition, which the callback then holds,
                        // apart from the one kept for pending deliveries.
                        this.job.sharedResource.acquire();
                        LoadJob currentJob = this.job;
                        ResultCallback currentCallback = this.callback;
                        try {
                            currentCallback.onResourceReady(currentJob.sharedResource, currentJob.dataOrigin, currentJob.readyFlag);
                        } catch (Throwable throwable) {
                            // A failure inside callback code is rethrown wrapped in
                            // CallbackException.
                            throw new CallbackException(throwable);
                        }
                        // Removing the callback after delivery stops it from getting the resource
                        // twice. Because hasResource is set this cannot cancel the job, and this
                        // runnable's pending unit stops removeCallback from releasing it.
                        this.job.removeCallback(this.callback);
                    }
                    this.job.decrementPendingCallbacks();
                }
            }
        }
    }

    /**
     * Passes the stored LoadException to one callback that is still registered. Unlike the ready
     * path, it leaves the callback in the list.
     */
    class NotifyFailedRunnable implements Runnable {
        private LoadJob job = LoadJob.this;
        private final ResultCallback callback;

        NotifyFailedRunnable(ResultCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            synchronized (this.callback.getLock()) {
                synchronized (this.job) {
                    if (this.job.callbacks.items.contains(new CallbackEntry(this.callback, ExecutorUtil.defaultExecutor()))) {
                        try {
                            this.callback.onLoadFailed(this.job.exception);
                        } catch (Throwable throwable) {
                            throw new CallbackException(throwable);
                        }
                    }
                    this.job.decrementPendingCallbacks();
                }
            }
        }
    }

    /**
     * The list constructor keeps the given list as is; callers that need a snapshot pass in a new
     * ArrayList.
     */
    static final class CallbackList implements Iterable<CallbackEntry> {
        final List<CallbackEntry> items;

        CallbackList() {
            this(new ArrayList(2));
        }

        CallbackList(List<CallbackEntry> list) {
            this.items = list;
        }

        @Override
        public final Iterator<CallbackEntry> iterator() {
            return this.items.iterator();
        }
    }

    static final class CallbackEntry {
        final ResultCallback callback;
        final Executor executor;

        CallbackEntry(ResultCallback callback, Executor executor) {
            this.callback = callback;
            this.executor = executor;
        }

        // Entries match by callback only, so lookups may use any executor
        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof CallbackEntry)) {
                return false;
            }
            return this.callback.equals(((CallbackEntry) obj).callback);
        }

        /**
         * Hashes the callback alone to match equals, so list lookups and removals agree.
         */
        @Override
        public final int hashCode() {
            return this.callback.hashCode();
        }
    }
}
