package o

import it.prima.feature.documents.ViewState
import kotlinx.coroutines.flow.FlowCollector

class OccupationFlowCollector(private val collector: FlowCollector<ViewState.Content>) : FlowCollector<ViewState> {

    override suspend fun emit(value: ViewState) {
        // Loading and Error are skipped; loaded states pass on in source order.
        if (value is ViewState.Content) collector.emit(value)
    }
}
