/*
 * Tracks active resources by key through weak references registered with one ReferenceQueue. A
 * single background thread blocks on that queue and passes each dequeued reference to cleanUp. get
 * also cleans up at once when it finds a collected referent. cleanUp drops the map entry. When the
 * reference was cacheable and kept a strong resource, it wraps that resource in a new
 * setLastExceptionBacktrace and hands it to listener. The map is guarded by the instance lock,
 * while listener is called outside that lock.
 */
package o;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

final class getSignalOrNull {
    setLastExceptionBacktrace.extraCallbackWithResult listener;
    volatile boolean shutdown;
    volatile CleanupListener cleanupListener;
    /**
     * Guarded by synchronized (this) in put, get and cleanUp.
     */
    final Map<hasUuid, ResourceWeakReference> activeResources = new HashMap();
    final ReferenceQueue<setLastExceptionBacktrace<?>> resourceQueue = new ReferenceQueue();
    private final boolean allowRetention;
    private final Executor executor;

    interface CleanupListener {
    }

    private getSignalOrNull(boolean allowRetention, Executor executor) {
        this.allowRetention = allowRetention;
        this.executor = executor;
        // The drain task starts inside the constructor, so the background thread runs from the
        // moment the object exists.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                getSignalOrNull resources = getSignalOrNull.this;
                // Drains cleared references for as long as the thread runs.
                while (true) {
                    boolean isShutdown = resources.shutdown;
                    try {
                        // remove() blocks until a collected reference is enqueued. The cast holds
                        // for references created by put, which registers each one with this queue.
                        resources.cleanUp((ResourceWeakReference) resources.resourceQueue.remove());
                        CleanupListener dequeuedListener = resources.cleanupListener;
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag, and the loop then goes back to waiting.
                        Thread.currentThread().interrupt();
                    }
                }
            }
        });
    }

    getSignalOrNull(boolean allowRetention) {
        this(allowRetention, Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(final Runnable runnable) {
                return new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Priority 10 is Android's background thread priority.
                        android.os.Process.setThreadPriority(10);
                        runnable.run();
                    }
                }, "glide-active-resources");
            }
        }));
    }

    final void put(hasUuid key, setLastExceptionBacktrace<?> resource) {
        synchronized (this) {
            // Nulling the old reference's resource makes any later cleanUp of it return before
            // calling listener. Calling clear() drops its referent.
            ResourceWeakReference previous = this.activeResources.put(key, new ResourceWeakReference(key, resource, this.resourceQueue, this.allowRetention));
            if (previous != null) {
                previous.resource = null;
                previous.clear();
            }
        }
    }

    final setLastExceptionBacktrace<?> get(hasUuid key) {
        synchronized (this) {
            ResourceWeakReference ref = this.activeResources.get(key);
            if (ref == null) {
                return null;
            }
            // A referent that was collected but not yet dequeued gives null here, and its entry is
            // removed right away.
            setLastExceptionBacktrace<?> active = (setLastExceptionBacktrace) ref.get();
            if (active == null) {
                cleanUp(ref);
            }
            return active;
        }
    }

    final void cleanUp(ResourceWeakReference ref) {
        synchronized (this) {
            this.activeResources.remove(ref.key);
            // Only references that are cacheable and still hold a resource go on to the listener.
            // The listener call happens after the lock is released, and listener must be set
            // before that point.
            if (!ref.isCacheable || ref.resource == null) {
                return;
            }
        }
        setLastExceptionBacktrace<?> newResource = new setLastExceptionBacktrace(ref.resource, true, false, ref.key, this.listener);
        this.listener.extraCallbackWithResult(ref.key, newResource);
    }

    /**
     * Holds the key and, when retention applies, a strong link to the underlying resource, so that
     * resource outlives collection of the wrapper.
     */
    static final class ResourceWeakReference extends WeakReference<setLastExceptionBacktrace<?>> {
        final hasUuid key;
        getReason<?> resource;
        final boolean isCacheable;

        /**
         * The key must not be null. The strong resource is kept only when the referent's
         * ICustomTabsCallback flag is set and retention is allowed, and in that case extraCallback
         * must not be null. isCacheable copies the flag whether or not retention is allowed.
         */
        ResourceWeakReference(hasUuid key, setLastExceptionBacktrace<?> referent, ReferenceQueue<? super setLastExceptionBacktrace<?>> referenceQueue, boolean isActiveResourceRetentionAllowed) {
            super(referent, referenceQueue);
            getReason<?> raw;
            if (key == null) {
                throw new NullPointerException("Argument must not be null");
            }
            this.key = key;
            if (referent.ICustomTabsCallback && isActiveResourceRetentionAllowed) {
                raw = referent.extraCallback;
                if (raw == null) {
                    throw new NullPointerException("Argument must not be null");
                }
            } else {
                raw = null;
            }
            this.resource = raw;
            this.isCacheable = referent.ICustomTabsCallback;
        }
    }
}
