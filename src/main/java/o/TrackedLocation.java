/*
 * Size-bounded LRU memory cache of CachedResource entries keyed by CacheKey. Each entry weighs its
 * resource's reported size. Evicted resources go to an optional removal listener, and trimMemory
 * evicts according to the level it is given.
 */
package o;

public class TrackedLocation extends SizedLruCache implements ResourceMemoryCache {
    private ResourceMemoryCache.RemovalListener listener;

    public TrackedLocation(long maxSize) {
        super(maxSize);
    }

    @Override // o.ResourceMemoryCache
    public final void setRemovalListener(ResourceMemoryCache.RemovalListener removalListener) {
        this.listener = removalListener;
    }

    @Override // o.ResourceMemoryCache
    public final CachedResource remove(CacheKey key) {
        return (CachedResource) super.removeEntry(key);
    }

    @Override // o.ResourceMemoryCache
    public final void trimMemory(int level) {
        // Level 40 or above empties the cache. A level from 20 to 39, or exactly 15, evicts down
        // to half the maximum size, for example from a limit of 1000 down to 500. Other levels,
        // such as 10, change nothing.
        if (level >= 40) {
            clearAll();
        } else if (level >= 20 || level == 15) {
            trimToSize(getMaxSize() / 2L);
        }
    }

    @Override // o.SizedLruCache
    public final void onItemEvicted(Object obj, Object obj2) {
        CacheKey key = (CacheKey) obj;
        CachedResource resource = (CachedResource) obj2;
        ResourceMemoryCache.RemovalListener listener = this.listener;
        // Null resources are not reported; the listener is read once into a local before the
        // check.
        if (listener != null && resource != null) {
            listener.onRemoved(resource);
        }
    }

    @Override // o.SizedLruCache
    public final int getItemSize(Object obj) {
        CachedResource resource = (CachedResource) obj;
        // A null entry falls back to the base class sizing.
        if (resource == null) {
            return super.getItemSize(null);
        }
        return resource.getSize();
    }
}
