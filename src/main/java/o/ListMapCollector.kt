package o

import kotlinx.coroutines.flow.FlowCollector

/** MappedListFlow's collector: each stored list is handed on as triggers. */
internal class ListMapCollector(
    private val collector: FlowCollector<List<TriggerParams>>,
    private val repository: GeoTriggerRepository
) : FlowCollector<List<Registration>> {
    override suspend fun emit(value: List<Registration>) = collector.emit(value.map(repository::toTriggerParams))
}
