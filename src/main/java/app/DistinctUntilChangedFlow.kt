package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sentinel that no key can equal by identity, so the first value always passes.
 */
private object Unset

/**
 * Flow that passes on a value of [upstream] only when its key, as picked by [keySelector],
 * is not equivalent, by [keyAreEquivalent], to the key of the last value passed on.
 */
private class DistinctUntilChangedFlow<T>(
    private val upstream: Flow<T>,
    @JvmField val keySelector: (T) -> Any,
    @JvmField val keyAreEquivalent: (Any, Any) -> Boolean
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // use a marker object to differentiate unset state from any key
        var previousKey: Any = Unset
        upstream.collect { value ->
            val key = keySelector(value)
            // Only emitted values update previousKey, so each key is compared with the last
            // emitted key, not the last seen one.
            if (previousKey === Unset || !keyAreEquivalent(previousKey, key)) {
                previousKey = key
                collector.emit(value)
            }
        }
    }
}
