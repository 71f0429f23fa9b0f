package app

import o.getAvailableIDs
import o.internalGetTimeInMillis
import o.product

internal class ActionCollectorFlow<T>(
    private val upstream: product<T>,
    private val action: suspend (internalGetTimeInMillis<T>) -> Unit
) : product<T> {
    // Collects the upstream through a collector wrapped with the action
    override suspend fun collect(collector: internalGetTimeInMillis<T>): Nothing {
        val wrapped = getAvailableIDs(collector, action)
        // Declared Nothing, so this call never returns normally and ends only by throwing, for
        // example on cancellation.
        upstream.collect(wrapped)
    }
}
