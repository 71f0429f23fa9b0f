package o

import kotlinx.coroutines.flow.FlowCollector

// Emits the first registration of each list, or null when the list is empty.
internal class SingleMapCollector(
    private val collector: FlowCollector<TriggerParams?>,
    private val repository: GeoTriggerRepository
) : FlowCollector<List<Registration>> {
    /**
     * Entries after the first are ignored. Every source list yields exactly one emission.
     */
    override suspend fun emit(value: List<Registration>) =
        collector.emit(value.getOrNull(0)?.run(repository::toTriggerParams))
}
