/*
 * Forwards a value only when shouldEmit accepts it; values that are not SessionEvent make the cast
 * throw.
 */
package com.solraren.android.sdk

import kotlinx.coroutines.flow.FlowCollector

internal class FilteredFlowCollector<T>(
    private val collector: FlowCollector<T>,
    private val filter: AnalyticsPipeline,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (filter.shouldEmit(value as AnalyticsEvent.SessionEvent<*>)) {
            collector.emit(value)
        }
    }
}
