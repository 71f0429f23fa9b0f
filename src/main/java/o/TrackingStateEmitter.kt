package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * [FlowCollector] for collecting [TrackingState] on a [RoadAssistanceTracker].
 */
internal class TrackingStateEmitter(private val tracker: RoadAssistanceTracker) : FlowCollector<TrackingState> {
    /**
     * Writing an equal state into the StateFlow causes no new emission.
     */
    override suspend fun emit(value: TrackingState) = tracker.applyState(value)
}
