/*
 * Wraps a FlowCollector and forwards each emitted value only while watcher reports resumed,
 * dropping the rest.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class CardNumberDebounceEmitter<in T>(
    private val collector: FlowCollector<T>,
    private val watcher: CardNumberWatcher
) : FlowCollector<T> {

    override suspend fun emit(response: T) {
        if (CardNumberWatcher.isResumed(watcher)) {
            collector.emit(response)
        }
    }
}
