/*
 * Adapts a collector of WorkInfo so that it can take lists of items, forwarding only each list's
 * first element after conversion.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class CollectSuspendWrapper<T>(
    private val collector: FlowCollector<WorkInfo?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // An empty list or a null first item emits null, and a value that is not a List throws
        // ClassCastException.
        val shortName = (value as List<ListItemHolder.Item?>).firstOrNull()?.toWorkInfo()
        collector.emit(shortName)
    }
}
