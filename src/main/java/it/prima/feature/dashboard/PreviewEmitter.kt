package it.prima.feature.dashboard

import kotlinx.coroutines.flow.FlowCollector
import common.PreviewEvent

// Emits the fallback event when the upstream flow fails.
internal class PreviewEmitter {

    /**
     * The cause is ignored: every failure emits the same PreviewEvent.Error.
     */
    suspend operator fun invoke(collector: FlowCollector<PreviewEvent>, cause: Throwable) = collector.emit(PreviewEvent.Error)
}
