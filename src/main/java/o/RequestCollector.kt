/*
 * For each emitted trigger list, builds request objects while running in the source's requestFlow
 * context, then forwards the resulting list to the downstream collector.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class RequestCollector<T>(
    private val collector: FlowCollector<List<T>>,
    private val source: RoadAssistanceSource
) : FlowCollector<List<TriggerParams>> {
    override suspend fun emit(value: List<TriggerParams>) {
        val requestFlow = source.requestFlow
        val result = withContext(requestFlow) { RoadAssistanceListMapper(source, value) } as List<T>
        collector.emit(result)
    }
}
