package o

import kotlinx.coroutines.flow.FlowCollector

/** MappedItemFlow's collector: each stored list is handed on as its first trigger, null when empty. */
internal class SingleMapCollector(
    private val collector: FlowCollector<TriggerParams?>,
    private val repository: GeoTriggerRepository
) : FlowCollector<List<Registration>> {
    override suspend fun emit(value: List<Registration>) = collector.emit(value.firstOrNull()?.let(repository::toTriggerParams))
}
