package app

/**
 * Simple object pools, including a synchronized version.
 */
public class ObjectPools {
    public interface ObjectPool<T : Any> {
        /**
         * Get next unused element from the pool
         * @return element or null if pool is "empty"
         */
        public fun obtain(): T?

        /**
         * Push unused element to pool
         * @return whether the release was successful
         */
        public fun recycle(instance: T): Boolean
    }

    /**
     * An implementation of the [ObjectPool] interface that is backed by an array
     */
    public open class ArrayObjectPool<T : Any>(maxSize: Int) : ObjectPool<T> {
        /**
         * Slots 0 until poolSize hold pooled items, and the rest are null.
         */
        private val pool: Array<Any?>
        private var poolSize = 0
        /**
         * Last in, first out. With maxSize 2, recycling a then b makes obtain return b, then a,
         * then null.
         */
        override fun obtain(): T? {
            val index = poolSize
            if (index > 0) {
                val lastIndex = index - 1
                val instance = pool[lastIndex] as T // We know this is of type T
                // Clearing the slot stops the pool from keeping a reference to an object it has
                // handed out.
                pool[lastIndex] = null
                poolSize--
                return instance
            }
            return null
        }

        override fun recycle(instance: T): Boolean {
            // Check if already in the pool, throw if it is
            for (i in 0 until poolSize) {
                if (pool[i] === instance) {
                    throw IllegalStateException("Already in the pool!")
                }
            }
            // A full pool refuses the item and returns false, and the pool does not keep it.
            if (poolSize < pool.size) {
                pool[poolSize] = instance
                poolSize++
                return true
            }
            return false
        }

        init {
            // A size of zero or less throws IllegalArgumentException.
            require(maxSize > 0) { "The max pool size must be > 0" }
            pool = arrayOfNulls(maxSize)
        }
    }

    /**
     * The synchronized version of [ArrayObjectPool]
     */
    public open class SynchronizedObjectPool<T : Any> constructor(maxSize: Int) : ArrayObjectPool<T>(maxSize) {
        /**
         * The lock is private, so outside code cannot hold this monitor. The final overrides keep
         * subclasses from skipping it.
         */
        private val lock = Any()
        final override fun obtain(): T? {
            synchronized(lock) { return super.obtain() }
        }

        final override fun recycle(instance: T): Boolean {
            synchronized(lock) { return super.recycle(instance) }
        }

    }
}
