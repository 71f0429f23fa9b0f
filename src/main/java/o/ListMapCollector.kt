package o

import kotlinx.coroutines.flow.FlowCollector

internal class ListMapCollector(
    private val collector: FlowCollector<List<TriggerParams>>,
    private val repository: GeoTriggerRepository
) : FlowCollector<List<Registration>> {
    /**
     * Keeps list order. An empty store list emits an empty list.
     */
    override suspend fun emit(value: List<Registration>) = collector.emit(value.map(repository::toTriggerParams))
}
