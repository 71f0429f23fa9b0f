package o

// Result of a typeface load that tells whether it may be kept in the cache.
sealed interface TypefaceResult : ValueHolder<Any> {

    class Deferred(
        private val loadState: TypefaceLoadState
    ) : TypefaceResult {
        /**
         * Read from loadState on each call, so both cacheability and value may change after
         * creation.
         */
        override fun shouldCache() = loadState.cacheable

        override fun value(): Any = loadState.currentValue()
    }

    /**
     * Cacheable unless stated otherwise.
     */
    class Fixed(
        private val result: Any,
        private val cacheable: Boolean = true
    ) : TypefaceResult {
        override fun value(): Any = result

        override fun shouldCache() = cacheable

    }

    fun shouldCache(): Boolean
}
