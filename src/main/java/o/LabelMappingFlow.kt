/*
 * Lazily turns a DashboardState flow into a label flow: each collect re-collects the source
 * through a LabelMappingCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class LabelMappingFlow(
    private val source: Flow<DashboardState>,
    private val labels: DashboardLabels,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(LabelMappingCollector(collector, labels))
    }
}
