/*
 * Forwards the label of each DashboardState to the delegate and drops states that map to null.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class LabelMappingCollector<T>(
    private val delegate: FlowCollector<String>,
    private val labels: DashboardLabels,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a DashboardState throws ClassCastException here.
        labels.label(value as DashboardState)
            ?.let { delegate.emit(it) }
    }

}
