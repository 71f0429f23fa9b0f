/*
 * Exposes a flow of item lists as a flow of WorkInfo by converting each list's first item, or
 * null.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedWorkInfoFlow(
    private val upstream: Flow<List<ListItemHolder.Item?>>
) : Flow<WorkInfo?> {

    override suspend fun collect(collector: FlowCollector<WorkInfo?>) {
        // Each collect call wraps the given collector and collects upstream again.
        upstream.collect(CollectSuspendWrapper(collector))
    }
}
