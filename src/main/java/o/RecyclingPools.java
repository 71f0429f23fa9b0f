/*
 * Wraps an object pool so that, when the pool has nothing to give, a factory makes a new object,
 * and every released object is reset before being handed back. acquire clears and release sets the
 * recycled flag on Poolable objects, so such an object can tell whether it has been released. pool
 * builds one from a caller-chosen bound and a reset that does nothing. listPool builds one over a
 * bounded pool given 20, holding ArrayLists that are cleared on release.
 */
package o;

import android.util.Log;

public final class RecyclingPools {
    /**
     * Used by pool, whose objects get no reset.
     */
    private static final Resetter<Object> emptyResetter = new Resetter<Object>() {
        @Override
        public final void reset(Object obj) {
        }
    };

    static final class FactoryPool<T> implements ObjectPools.ObjectPool<T> {
        private final ObjectPools.ObjectPool<T> pool;
        private final Factory<T> factory;
        private final Resetter<T> resetter;

        FactoryPool(ObjectPools.ObjectPool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public final T acquire() {
            T instance = this.pool.acquire();
            // A null from the pool means none was available, so a new object is made; at verbose
            // level (2) its class is logged under the FactoryPools tag.
            if (instance == null) {
                instance = this.factory.create();
                if (Log.isLoggable("FactoryPools", 2)) {
                    StringBuilder stringBuilder = new StringBuilder("Created new ");
                    stringBuilder.append(instance.getClass());
                    Log.v("FactoryPools", stringBuilder.toString());
                }
            }
            // The flag is cleared for reused and new objects alike.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getRecycleState().setRecycled(false);
            }
            return instance;
        }

        @Override
        public final boolean release(T t) {
            // Flagging and reset happen before the pool decides; if it refuses the object, release
            // returns false but the object is still reset and flagged.
            if (t instanceof Poolable) {
                ((Poolable) t).getRecycleState().setRecycled(true);
            }
            this.resetter.reset(t);
            return this.pool.release(t);
        }
    }

    public interface Poolable {
        RecycleState getRecycleState();
    }

    public interface Factory<T> {
        T create();
    }

    public interface Resetter<T> {
        void reset(T t);
    }

    public static <T extends Poolable> ObjectPools.ObjectPool<T> pool(int i, Factory<T> factory) {
        // i goes straight to BoundedPool.
        return new FactoryPool(new ObjectPools.BoundedPool(i), factory, emptyResetter);
    }

    public static <T> ObjectPools.ObjectPool<java.util.List<T>> listPool() {
        // Released lists are cleared and new ones are empty ArrayLists, so an acquired list starts
        // empty unless it was changed after release.
        return new FactoryPool(new ObjectPools.BoundedPool(20), new ListCreator(), new ListClearer());
    }
}
