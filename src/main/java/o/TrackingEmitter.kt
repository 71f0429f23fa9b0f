/*
 * Terminal collector that hands every emitted label to the tracker held by DashboardLabels.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class TrackingEmitter(private val labels: DashboardLabels) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        labels.tracker.track(value)
    }
}
