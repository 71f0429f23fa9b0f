package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the loaded states of the given flow.
class OccupationFlow(private val flow: Flow<OccupationState>) : Flow<OccupationState.Loaded> {

    /**
     * Every collector re-collects the source through a wrapper that drops non-loaded states.
     */
    override suspend fun collect(collector: FlowCollector<OccupationState.Loaded>) {
        flow.collect(OccupationFlowCollector(collector))
    }
}
