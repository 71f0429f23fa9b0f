package app

import kotlin.coroutines.coroutineContext

public abstract class AbstractFlow<T> : Flow<T> {

    /**
     * Final so every subclass goes through the wrapper and its release in the finally block.
     */
    public final override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            collectValues(safeCollector)
        } finally {
            // The wrapper's intercepted continuation is released whether collection ends normally or not
            safeCollector.releaseIntercepted()
        }
    }

    public abstract suspend fun collectValues(collector: FlowCollector<T>)
}
