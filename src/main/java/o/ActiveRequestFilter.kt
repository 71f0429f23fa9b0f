package o

import java.time.ZonedDateTime
import kotlinx.coroutines.flow.FlowCollector

internal class ActiveRequestFilter<T>(private val collector: FlowCollector<List<T>>) : FlowCollector<List<TriggerParams>> {
    override suspend fun emit(value: List<TriggerParams>) {
        // Keeps only triggers whose time lies less than one day in the past
        val filtered = value.filter {
            // A trigger from 10:00 yesterday passes until 10:00 today; at exactly one day it is
            // dropped.
            it.time.plusDays(1L).isAfter(ZonedDateTime.now())
        }
        collector.emit(filtered as List<T>)
    }
}
