/*
 * Manages image requests tied to one lifecycle. Construction registers the manager with the shared
 * glide instance, hooks the manager and a connectivity monitor into the lifecycle, and stores a
 * locked, auto-cloning copy of the default options. Lifecycle callbacks then drive the
 * RequestTracker: start begins unfinished requests, stop pauses running ones into the pending set,
 * and destroy clears every target and request and unregisters everything. When connectivity
 * returns, unfinished requests restart under the manager's lock.
 */
package o;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.concurrent.CopyOnWriteArrayList;

public class RequestManager implements ComponentCallbacks2, LifecycleListener {
    /**
     * Bitmap decode options built once in the static block and applied to every builder that
     * asBitmap returns.
     */
    private static final RequestOptions BITMAP_OPTIONS;
    final RequestLifecycle lifecycle;
    private final ConnectivityMonitor connectivityMonitor;
    final CopyOnWriteArrayList<RequestListener<Object>> requestListeners;
    private final Runnable addSelfToLifecycle;
    com.bumptech.glide.Glide glide;
    private RequestOptions requestOptions;
    final TargetTracker targetTracker = new TargetTracker();
    private final RequestManagerTreeNode treeNode;
    private boolean isDestroyed;
    private boolean isPaused;
    private Context context;
    final RequestTracker requestTracker;

    static {
        // Locked options used by asBitmap(); the other option sets are built but not kept.
        RequestOptions bitmapOptions = (RequestOptions) new RequestOptions().decode(Bitmap.class);
        bitmapOptions.isLocked = true;
        BITMAP_OPTIONS = bitmapOptions;
        BaseRequestOptions gifOptions = new RequestOptions().decode(GifDrawable.class);
        gifOptions.isLocked = true;
        new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).priority(Priority.LOW).skipMemoryCache();
    }

    public RequestManager(com.bumptech.glide.Glide glide2, RequestLifecycle lifecycle2, RequestManagerTreeNode treeNode2,
            Context context2) {
        this(glide2, lifecycle2, treeNode2, new RequestTracker(), glide2.extraCallback, context2);
    }

    private RequestManager(com.bumptech.glide.Glide glide2, RequestLifecycle lifecycle2, RequestManagerTreeNode treeNode2,
            RequestTracker requestTracker2, ConnectivityMonitorFactory connectivityMonitorFactory, Context context2) {
        // Kept as a field so the lifecycle registration can be posted to the UI thread and later
        // removed from that queue in onDestroy if it has not run yet.
        this.addSelfToLifecycle = new Runnable() {
            @Override
            public void run() {
                RequestManager.this.lifecycle.addListener(RequestManager.this);
            }
        };

        this.glide = glide2;
        this.lifecycle = lifecycle2;
        this.treeNode = treeNode2;
        this.requestTracker = requestTracker2;
        this.context = context2;
        this.connectivityMonitor = connectivityMonitorFactory.build(context2.getApplicationContext(),
                new ConnectivityListener(requestTracker2));
        // Registration happens under the set's own monitor; onDestroy removes the manager under
        // the same monitor and throws if it is absent.
        synchronized (glide2.onActivityLayout) {
            if (glide2.onActivityLayout.contains(this)) {
                throw new IllegalStateException("Cannot register already registered manager");
            }
            glide2.onActivityLayout.add(this);
        }
        // Off the main thread, the lifecycle registration is deferred through the posted runnable;
        // on the main thread it happens immediately.
        if (Util.isOnBackgroundThread()) {
            Util.postOnUiThread(this.addSelfToLifecycle);
        } else {
            lifecycle2.addListener(this);
        }
        // The connectivity monitor is added as its own lifecycle listener, separate from this
        // manager.
        lifecycle2.addListener(this.connectivityMonitor);
        // The listeners are copied into a copy-on-write list, so later changes to glide's list are
        // not seen and iterating needs no lock.
        this.requestListeners = new CopyOnWriteArrayList<>(glide2.onActivityResized.extraCallbackWithResult);
        BaseRequestOptions defaultOptions = glide2.onActivityResized.extraCallbackWithResult();
        synchronized (this) {
            // keep an auto-locked copy of the default options
            RequestOptions options = (RequestOptions) defaultOptions.copy();
            // A copy that is locked but not auto-cloning is rejected; a copy that is unlocked or
            // already auto-cloning passes.
            if (options.isLocked && !options.isAutoCloneEnabled) {
                throw new IllegalStateException("You cannot auto lock an already locked options object, try clone() first");
            }
            // Both flags are set together, so the stored options are locked and marked for
            // auto-clone.
            options.isAutoCloneEnabled = true;
            options.isLocked = true;
            this.requestOptions = options;
        }
    }

    @Override
    public final synchronized void onStart() {
        RequestTracker tracker = this.requestTracker;
        // Unpauses first, then begins each request in a snapshot that is neither complete nor
        // running; the pending set is then cleared because those requests have just been begun.
        tracker.isPaused = false;
        for (Request request : Util.getSnapshot(tracker.requests)) {
            if (!request.isComplete() && !request.isRunning()) {
                request.begin();
            }
        }
        tracker.pendingRequests.clear();
        this.targetTracker.onStart();
    }

    @Override
    public final synchronized void onStop() {
        // Targets are told to stop before requests pause; only running requests are paused, and
        // each is added to pendingRequests.
        this.targetTracker.onStop();
        RequestTracker tracker = this.requestTracker;
        tracker.isPaused = true;
        for (Request request : Util.getSnapshot(tracker.requests)) {
            if (request.isRunning()) {
                request.pause();
                tracker.pendingRequests.add(request);
            }
        }
    }

    @Override
    public final synchronized void onDestroy() {
        // Order: notify the targets, untrack every non-null target, clear and remove the remaining
        // requests, detach both lifecycle listeners and the posted runnable, and finally
        // unregister from glide.
        this.targetTracker.onDestroy();
        for (Target<?> target : Util.getSnapshot(this.targetTracker.targets)) {
            if (target != null) {
                untrack(target);
            }
        }
        this.targetTracker.targets.clear();
        RequestTracker tracker = this.requestTracker;
        for (Request request : Util.getSnapshot(tracker.requests)) {
            tracker.clearAndRemove(request);
        }
        tracker.pendingRequests.clear();
        this.lifecycle.removeListener(this);
        this.lifecycle.removeListener(this.connectivityMonitor);
        Util.removeCallbacksOnUiThread(this.addSelfToLifecycle);
        com.bumptech.glide.Glide glide2 = this.glide;
        synchronized (glide2.onActivityLayout) {
            if (glide2.onActivityLayout.contains(this)) {
                glide2.onActivityLayout.remove(this);
            } else {
                // A manager that glide no longer holds makes this throw, so onDestroy may run only
                // once per registration.
                throw new IllegalStateException("Cannot unregister not yet registered manager");
            }
        }
    }

    @Override
    public void onTrimMemory(int level) {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    public final RequestBuilder<Bitmap> asBitmap() {
        // Each call returns a new builder with the shared bitmap options applied.
        return new RequestBuilder<>(glide, this, Bitmap.class, context).apply(BITMAP_OPTIONS);
    }

    public final RequestBuilder<Drawable> asDrawable() {
        return new RequestBuilder<>(glide, this, Drawable.class, context);
    }

    public final RequestBuilder<Drawable> asDrawable(Integer resourceId) {
        // The resource id is loaded through a plain drawable builder.
        return asDrawable().load(resourceId);
    }

    /**
     * The request is cleared directly only when untrackOrDelete returned false, glide's check for
     * this target also returned false, and the target still has a request; in that case the
     * target's link to it is nulled first.
     */
    public void untrack(Target<?> target2) {
        boolean untracked = untrackOrDelete(target2);
        Request request = target2.getRequest();
        if (!untracked && !this.glide.onActivityResized(target2) && request != null) {
            target2.setRequest((Request) null);
            request.clear();
        }
    }

    /**
     * Returns true when the target has no request, or when the tracker's clearAndRemove succeeds;
     * in the second case the target is dropped from targetTracker and its request link is nulled.
     * Returns false when clearAndRemove returns false.
     */
    public final synchronized boolean untrackOrDelete(Target<?> target2) {
        Request request = target2.getRequest();
        if (request == null) {
            return true;
        }
        if (this.requestTracker.clearAndRemove(request)) {
            this.targetTracker.targets.remove(target2);
            target2.setRequest((Request) null);
            return true;
        }
        return false;
    }

    /**
     * Read under the manager's lock, the same lock the constructor held when it stored the
     * options.
     */
    final synchronized RequestOptions getRequestOptions() {
        return this.requestOptions;
    }

    @Override
    public synchronized String toString() {
        return super.toString() + "{tracker=" + this.requestTracker + ", treeNode=" + this.treeNode + "}";
    }

    class ConnectivityListener implements ConnectivityMonitor.Listener {
        private RequestManager outer = RequestManager.this;
        private final RequestTracker requestTracker;

        ConnectivityListener(RequestTracker tracker) {
            this.requestTracker = tracker;
        }

        @Override
        public final void onConnectivityChanged(boolean isConnected) {
            // Losing connectivity does nothing; only a reconnect triggers work.
            if (isConnected) {
                synchronized (outer) {
                    // restart every request that has neither completed nor been cleared
                    RequestTracker tracker = this.requestTracker;
                    for (Request request : Util.getSnapshot(tracker.requests)) {
                        if (!request.isComplete() && !request.isCleared()) {
                            request.clear();
                            // While the tracker is paused, the cleared request is not begun but
                            // queued in pendingRequests.
                            if (!tracker.isPaused) {
                                request.begin();
                                continue;
                            }
                            tracker.pendingRequests.add(request);
                        }
                    }
                }
            }
        }
    }
}
