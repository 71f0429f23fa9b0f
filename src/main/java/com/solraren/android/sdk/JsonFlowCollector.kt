/*
 * Suspends while forwarding each processed flow value into jsonEvents.
 */
package com.solraren.android.sdk

internal class JsonFlowCollector(private val holder: AnalyticsPipeline) {

    suspend operator fun invoke() {
        holder.processedFlow.collect(holder.jsonEvents)
    }
}
