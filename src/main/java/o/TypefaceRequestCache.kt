package o

class TypefaceRequestCache {
    private val lock = LockObject()
    internal val resultCache = KeyedCache<TypefaceRequest, TypefaceResult>()

    fun lockObject(): LockObject {
        return lock
    }

    /**
     * Returns the cached result for [request] if it may be cached. Otherwise a cached result that
     * may not be cached is dropped, [createResult] is run and its result is cached when allowed.
     * The callback passed to [createResult] stores a later result, or removes the entry if that
     * result may not be cached.
     */
    fun runCached(
        request: TypefaceRequest,
        createResult: ((TypefaceResult) -> Unit) -> TypefaceResult
    ): ValueHolder<Any> {
        // Only this lookup runs under the lock. A stored result that may not be cached is dropped
        // so it is loaded again.
        synchronized(lock) {
            val cached = resultCache.get(request)
            if (cached != null) {
                if (cached.shouldCache()) return cached
                resultCache.remove(request)
            }
        }
        // createResult runs outside the lock, so a slow load blocks no other lookup, but two
        // threads may load the same request at once.
        val result = try {
            createResult { finalResult ->
                synchronized(lockObject()) {
                    if (finalResult.shouldCache()) {
                        resultCache.put(request, finalResult)
                    } else {
                        resultCache.remove(request)
                    }
                }
            }
        } catch (cause: Exception) {
            // Only Exception is wrapped; an Error propagates unchanged.
            throw IllegalStateException("Could not load font", cause)
        }
        synchronized(lock) {
            val cached = resultCache.get(request)
            // Store only if nothing was stored meanwhile, so an entry written by the callback or
            // by another thread wins over this result.
            if (cached == null && result.shouldCache()) {
                resultCache.put(request, result)
            }
        }
        return result
    }
}
