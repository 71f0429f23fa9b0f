/*
 * Wraps another getReason resource with a reference count and a recycled flag, and forwards the
 * three getter calls straight to it. Callers pair acquire with release; when release brings the
 * count back to zero, the listener is told along with the key. onActivityLayout recycles the
 * wrapper only when the count is zero, and passes the call on to the inner resource only when
 * recycleWhenReleased is set.
 */
package o;

class EngineResource<Z> implements getReason<Z> {
    /**
     * Count of outstanding acquire calls, guarded by this instance's monitor; it never goes below
     * zero because release throws at zero.
     */
    private int acquired;
    private boolean isRecycled;
    final boolean isMemoryCacheable;
    private final hasUuid key;
    private final ResourceListener listener;
    final getReason<Z> resource;
    private final boolean recycleWhenReleased;

    interface ResourceListener {
        void onResourceReleased(hasUuid key, EngineResource<?> resource);
    }

    EngineResource(getReason<Z> resource, boolean isMemoryCacheable, boolean recycleWhenReleased, hasUuid key, ResourceListener listener) {
        // resource and listener must be non-null, while key is stored without a check.
        if (resource == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.resource = resource;
        this.isMemoryCacheable = isMemoryCacheable;
        this.recycleWhenReleased = recycleWhenReleased;
        this.key = key;
        if (listener == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.listener = listener;
    }

    @Override // o.getReason
    public final Class<Z> extraCallback() {
        return this.resource.extraCallback();
    }

    @Override // o.getReason
    public final Z ICustomTabsCallback() {
        return this.resource.ICustomTabsCallback();
    }

    @Override // o.getReason
    public final int onActivityResized() {
        return this.resource.onActivityResized();
    }

    @Override // o.getReason
    public final void onActivityLayout() {
        synchronized (this) {
            // Recycling needs a count of zero and happens at most once; e.g. after acquire then
            // release the count is 0, so the first call succeeds and a second throws.
            if (this.acquired > 0) {
                throw new IllegalStateException("Cannot recycle a resource while it is still acquired");
            } else if (!this.isRecycled) {
                this.isRecycled = true;
                // With recycleWhenReleased false, the wrapper is only flagged as recycled and the
                // inner resource is left untouched.
                if (this.recycleWhenReleased) {
                    this.resource.onActivityLayout();
                }
            } else {
                throw new IllegalStateException("Cannot recycle a resource that has already been recycled");
            }
        }
    }

    final void acquire() {
        synchronized (this) {
            // Once recycled, the count can no longer grow.
            if (!this.isRecycled) {
                this.acquired++;
            } else {
                throw new IllegalStateException("Cannot acquire a recycled resource");
            }
        }
    }

    final void release() {
        boolean released;
        synchronized (this) {
            int i = this.acquired;
            if (i > 0) {
                this.acquired = i - 1;
                // Only the step from 1 to 0 reports a release: two acquires and one release leave
                // 1 and stay silent, and the next release reaches 0 and notifies.
                released = this.acquired == 0;
            } else {
                throw new IllegalStateException("Cannot release a recycled or not yet acquired resource");
            }
        }
        // The listener is notified outside the lock.
        if (released) {
            this.listener.onResourceReleased(this.key, this);
        }
    }

    @Override
    public String toString() {
        String sb;
        // Read under the lock so acquired and isRecycled show one consistent snapshot.
        synchronized (this) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("EngineResource{isMemoryCacheable=");
            sb2.append(this.isMemoryCacheable);
            sb2.append(", listener=");
            sb2.append(this.listener);
            sb2.append(", key=");
            sb2.append(this.key);
            sb2.append(", acquired=");
            sb2.append(this.acquired);
            sb2.append(", isRecycled=");
            sb2.append(this.isRecycled);
            sb2.append(", resource=");
            sb2.append(this.resource);
            sb2.append('}');
            sb = sb2.toString();
        }
        return sb;
    }
}
