package app

/**
 * Flow that forwards [upstream] to its collector and hands an exception thrown upstream to [action].
 */
class CatchFlow<T>(
    private val upstream: Flow<T>,
    private val action: suspend (FlowCollector<T>, Throwable) -> Unit
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Only upstream failures reach action; collector and cancellation errors propagate.
        val exception = upstream.catchUpstream(collector)
        if (exception != null) {
            this.action.invoke(collector, exception)
        }
    }
}
