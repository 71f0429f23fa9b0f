package o

import kotlin.coroutines.coroutineContext

internal class AvailableIds<T>(
    private val collector: internalGetTimeInMillis<T>,
    private val action: suspend internalGetTimeInMillis<T>.() -> Unit
) : internalGetTimeInMillis<T> {

    override suspend fun emit(value: T) {
        return collector.emit(value)
    }

    // Runs the action on a wrapped collector, then the action of a nested AvailableIds, if any.
    suspend fun runAction() {
        val safeCollector = setKeywordValue(collector, coroutineContext)
        try {
            safeCollector.action()
        } finally {
            safeCollector.releaseIntercepted()
        }
        if (collector is AvailableIds<*>) {
            collector.runAction()
        }
    }
}
