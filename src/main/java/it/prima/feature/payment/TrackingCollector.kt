package it.prima.feature.payment

import common.FlowAdapters
import common.PaymentScreenTracker
import kotlinx.coroutines.flow.Flow
import o.getCurrencyCode

// Feeds the view states through the screen tracker and collects the result with it.
internal suspend fun PaymentActivity.trackingCollector() {
    val tracker = paymentScreenTracker
    val states: Flow<ViewState> = viewModel.viewState
    // Each stage wraps the previous one; the same tracker feeds the flow and collector.
    val source = FlowAdapters.SourceFlow(states)
    val events = PaymentScreenTracker.EventFlow(source)
    // Suspends until the flow completes or the calling coroutine is cancelled.
    getCurrencyCode.onActivityResized(PaymentScreenTracker.TrackingFlow(events, tracker))
        .collect(PaymentScreenTracker.EventCollector(tracker))
}
