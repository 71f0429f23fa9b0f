package o

import java.util.TreeMap

/**
 * An implementation of [SqlSource] and [SqlBinder] that holds a SQL string
 * together with its bound arguments, so the same instance can be reused
 * for different queries.
 *
 * To use this class, first obtain an instance of [PreparedQuery] using
 * [PreparedQuery.obtain]. Then bind the necessary arguments using the bind
 * methods of this class, and finally return it to the pool with [release].
 */
class PreparedQuery
private constructor(@JvmField val capacity: Int) : SqlSource, SqlBinder {
    @Volatile private var query: String? = null
    private var argCount = 0

    // Binding type codes: 1 = null, 2 = long, 3 = double, 4 = string, 5 = blob.
    @JvmField val bindingTypes: IntArray
    @JvmField val longArgs: LongArray
    @JvmField val doubleArgs: DoubleArray
    @JvmField val stringArgs: Array<String?>
    @JvmField val blobArgs: Array<ByteArray?>

    init {
        // Indexes are 1-based, so slot 0 stays unused: capacity 3 gives arrays of 4, with
        // arguments at 1..3.
        val requiredSize = capacity + 1
        bindingTypes = IntArray(requiredSize)
        longArgs = LongArray(requiredSize)
        doubleArgs = DoubleArray(requiredSize)
        stringArgs = arrayOfNulls(requiredSize)
        blobArgs = arrayOfNulls(requiredSize)
    }

    companion object {
        private const val MAX_OBJECTS_IN_POOL = 15
        @JvmField val queryPool: TreeMap<Int, PreparedQuery> = TreeMap()

        /**
         * Allows to obtain instance of [PreparedQuery] from the pool.
         *
         *
         * If there is no available instance that can store sufficient number of
         * arguments (binding it types) in the pool, simply creates a new one.
         *
         *
         * @param sql       query.
         * @param bindCount number of arguments (binding count) that this query should hold.
         * @return instance of [PreparedQuery].
         */
        @JvmStatic
        fun obtain(sql: String, bindCount: Int): PreparedQuery {
            synchronized(queryPool) {
                // Takes the smallest pooled instance that fits, e.g. pool {2, 5, 8} with bindCount
                // 4 yields 5. Removing it keeps two callers from sharing one instance.
                val reusablePatternEntry = queryPool.ceilingEntry(bindCount)
                if (reusablePatternEntry != null) {
                    queryPool.remove(reusablePatternEntry.key)

                    return reusablePatternEntry.value.also {
                        it.query = sql
                        // argCount may be below capacity, and bind reads only 1..argCount. Slots
                        // not rebound keep their earlier type and value, so every index up to
                        // bindCount must be bound again.
                        it.argCount = bindCount
                    }
                }
            }

            // Built outside the lock, since a new instance is not yet shared.
            return PreparedQuery(bindCount)
                .apply {
                    query = sql
                    argCount = bindCount
                }
        }

        /**
         * Not locked here; callers must hold the queryPool lock, as release does.
         */
        fun pruneIfNeeded() {
            // Past 15 entries, trims to 10 by dropping the largest capacities first, e.g. 16
            // entries lose 6.
            if (queryPool.size > MAX_OBJECTS_IN_POOL) {
                // Shrink the pool down to 10 entries, dropping the largest ones first.
                var countToRemove = queryPool.size - 10

                val iterator = queryPool
                    .descendingKeySet()
                    .iterator()

                while (countToRemove > 0) {
                    iterator.next()
                    iterator.remove()
                    countToRemove--
                }
            }
        }
    }

    /**
     * Releases [PreparedQuery] and returns it to the pool.
     * **IMPORTANT**: After calling this method any calls to this [PreparedQuery]
     * instance may have undefined behavior.
     */
    fun release() {
        synchronized(queryPool) {
            // Keyed by capacity, so an instance already pooled with the same capacity is replaced.
            queryPool.put(capacity, this)
            pruneIfNeeded()
        }
    }

    override val sql: String
        get() = checkNotNull(query)

    override fun bind(binder: SqlBinder) {
        if (argCount > 0) {
            var argNumber = 1

            while (argNumber <= argCount) {
                // Code 0, an index never bound, matches no branch and binds nothing.
                when (bindingTypes[argNumber]) {
                    1 -> binder.bindNull(argNumber)
                    2 -> binder.bindLong(argNumber, longArgs[argNumber])
                    3 -> binder.bindDouble(argNumber, doubleArgs[argNumber])
                    4 -> binder.bindString(argNumber, requireNotNull(stringArgs[argNumber]))
                    5 -> binder.bindBlob(argNumber, requireNotNull(blobArgs[argNumber]))
                }

                argNumber += 1
            }
        }
    }

    override fun bindNull(index: Int) {
        bindingTypes[index] = 1
    }

    override fun bindLong(index: Int, value: Long) {
        bindingTypes[index] = 2
        longArgs[index] = value
    }

    override fun bindDouble(index: Int, value: Double) {
        bindingTypes[index] = 3
        doubleArgs[index] = value
    }

    override fun bindString(index: Int, value: String) {
        bindingTypes[index] = 4
        stringArgs[index] = value
    }

    override fun bindBlob(index: Int, value: ByteArray) {
        bindingTypes[index] = 5
        blobArgs[index] = value
    }

    override fun close() {}
}
