/*
 * Maps model objects to cached values through a BoundedCache keyed by pooled ModelKey wrappers. A
 * lookup borrows a key from the shared KEY_POOL, fills it with the model, queries the cache and
 * puts the key back in the pool; keys evicted from the cache are put back too. Every poll and
 * offer on the pool synchronizes on the queue itself, since the pool is static and shared by all
 * caches.
 */
package o;

import java.util.Queue;

public class ModelCache<A, B> {
    public final BoundedCache<ModelKey<A>, B> cache;

    public ModelCache() {
        // The no-argument form uses a bound of 250.
        this(250L);
    }

    public ModelCache(long j) {
        this.cache = new BoundedCache(j) {
            // Evicted keys go back to the shared pool for reuse.
            @Override
            public final void onItemEvicted(Object obj, Object obj2) {
                Queue queue;
                ModelKey modelKey = (ModelKey) obj;
                queue = ModelKey.KEY_POOL;
                synchronized (queue) {
                    queue.offer(modelKey);
                }
            }
        };
    }

    public final B get(A a) {
        Queue queue;
        ModelKey key = ModelKey.get(a, 0, 0);
        B b = (B) this.cache.get(key);
        // The lookup key goes back to the pool right after use, so a later get may take it and
        // overwrite its model.
        queue = ModelKey.KEY_POOL;
        synchronized (queue) {
            queue.offer(key);
        }
        return b;
    }

    public static final class ModelKey<A> {
        static final Queue<ModelKey<?>> KEY_POOL = QueueFactory.newQueue(0);
        private A model;
        private int width;
        private int height;

        // Takes a key from the pool, or creates one if the pool is empty.
        public static <A> ModelKey<A> get(A a, int i, int i2) {
            ModelKey<A> modelKey;
            Queue queue;
            queue = KEY_POOL;
            synchronized (queue) {
                modelKey = (ModelKey) queue.poll();
            }
            if (modelKey == null) {
                modelKey = new ModelKey<>();
            }
            ((ModelKey) modelKey).model = a;
            ((ModelKey) modelKey).width = 0;
            ((ModelKey) modelKey).height = 0;
            return modelKey;
        }

        private ModelKey() {
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof ModelKey)) {
                return false;
            }
            ModelKey modelKey = (ModelKey) obj;
            // A null model makes equals and hashCode throw NullPointerException.
            return this.width == modelKey.width && this.height == modelKey.height && this.model.equals(modelKey.model);
        }

        @Override
        public final int hashCode() {
            // With width and height both 0, the hash reduces to the model's own hash:
            // (0*31+0)*31+h = h.
            return (((this.height * 31) + this.width) * 31) + this.model.hashCode();
        }
    }
}
