package o

import it.prima.feature.documents.ViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the loaded states of the given flow.
class OccupationFlow(private val flow: Flow<ViewState>) : Flow<ViewState.Content> {

    /**
     * Every collector re-collects the source through a wrapper that drops non-loaded states.
     */
    override suspend fun collect(collector: FlowCollector<ViewState.Content>) {
        flow.collect(OccupationFlowCollector(collector))
    }
}
