/*
 * Wraps an upstream session-event flow so each collection forwards only events that the pipeline's
 * shouldEmit accepts.
 */
package com.solraren.android.sdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredFlow(private val upstream: Flow<AnalyticsEvent.SessionEvent<*>>, private val filter: AnalyticsPipeline) : Flow<AnalyticsEvent.SessionEvent<*>> {
    override suspend fun collect(collector: FlowCollector<AnalyticsEvent.SessionEvent<*>>) {
        upstream.collect(FilteredFlowCollector(collector, filter))
    }
}
