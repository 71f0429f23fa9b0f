/*
 * Wraps an event's bodies in lazy views that decode only on first read and then keep the result.
 * JSON views are built only for bodies under 64000 bytes. Larger bodies yield null and send
 * telemetry once per property, because a lazy initializer is not run again after it has finished.
 */
package com.solraren.android.error.analysis.apierror.v2

import com.solraren.android.core.communication.error.analysis.NetworkEvent
import com.solraren.android.error.analysis.util.JSONBody

internal class LazyBodyHolder(event: NetworkEvent, telemetrySender: ApiErrorTelemetrySender) {

    val responseBodyString: String? by lazy { event.responseBody?.toString(charset = Charsets.UTF_8) }

    val responseBodyJSON: JSONBody? by lazy {
        event.responseBody?.run {
            // Strict less-than: a body of exactly 64000 bytes counts as too large.
            if (this.size < 64000L) {
                // Reuses the lazy string, so the UTF-8 decode runs at most once across both
                // properties.
                JSONBody(responseBodyString)
            } else {
                val responseSize =
                    event.responseBodySize?.toInt() ?: this.size
                telemetrySender.sendTelemetry("response_body_attribute_max_size_exceeded", responseSize, 64000L)
                null
            }
        }
    }

    val requestBodyJSON: JSONBody? by lazy {
        event.requestBody?.run {
            if (this.size < 64000L) {
                // Decodes the bytes directly, since there is no cached request string to reuse.
                JSONBody(event.requestBody?.toString(charset = Charsets.UTF_8))
            } else {
                val requestSize =
                    event.requestBodySize?.toInt() ?: this.size
                telemetrySender.sendTelemetry("request_body_attribute_max_size_exceeded", requestSize, 64000L)
                null
            }
        }
    }
}
