package o

import kotlinx.coroutines.flow.FlowCollector

class OccupationFlowCollector(private val collector: FlowCollector<OccupationState.Loaded>) : FlowCollector<OccupationState> {

    override suspend fun emit(value: OccupationState) {
        // Loading and Empty are skipped; loaded states pass on in source order.
        if (value is OccupationState.Loaded) collector.emit(value)
    }
}
