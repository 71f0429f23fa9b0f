/*
 * Adapts a stream of HTTP responses into a stream of network events, reporting itself under the
 * name "network". Nothing runs until a consumer collects the flow. Each collection then subscribes
 * to the source, and every HTTP response is converted and forwarded as it arrives.
 */
package com.solraren.android.sdk

import com.solraren.android.core.features.http.HttpConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NetworkEventSource(
    source: Flow<HttpConnection.HttpResponse>
) : EventSource<NetworkResponse> {

    override val name: String = "network"

    private val responseFlow = NetworkResponseFlow(source, this)

    override fun getResponseFlow(): Flow<NetworkResponse> = responseFlow

    private class NetworkResponseFlow(
        private val source: Flow<HttpConnection.HttpResponse>,
        private val parent: NetworkEventSource
    ) : Flow<NetworkResponse> {
        /**
         * Every collect call starts a new collection of the underlying source flow, so each
         * consumer receives its own pass over the responses.
         */
        override suspend fun collect(collector: FlowCollector<NetworkResponse>) {
            source.collect(NetworkResponseCollector(collector, parent))
        }

        private class NetworkResponseCollector(
            private val collector: FlowCollector<NetworkResponse>,
            private val parent: NetworkEventSource
        ) : FlowCollector<HttpConnection.HttpResponse> {
            override suspend fun emit(value: HttpConnection.HttpResponse) {
                // Only the endpoint, the byte counts and whether an exception was present are
                // kept; the exception object itself is dropped.
                NetworkResponse(
                    value.endpoint,
                    value.dataSentBytes,
                    value.dataReceivedBytes,
                    hasError = value.exception != null,
                ).let {
                    collector.emit(it)
                }
            }
        }
    }
}
