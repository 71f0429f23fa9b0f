package o

import kotlinx.coroutines.flow.FlowCollector

// Forwards only UnminimizedConfiguration values to the downstream collector.
class FlowCollectorWrapper<T>(private val collector: FlowCollector<T>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Other values are dropped silently, so the downstream collector may receive nothing.
        if (value is SaveGuaranteePriceAmountsCompanion.UnminimizedConfiguration) {
            collector.emit(value)
        }
    }
}
