/*
 * Builds a copy of a network event whose request and response bodies are either run through the
 * cryptor's encrypt or set to null, as the aggregated rules decide. Each body gets its own size
 * cap, 64000 for requests and 5000 for responses, and an oversize callback that sends telemetry
 * with the reported size and that cap.
 */
package com.solraren.android.error.analysis.apierror.v2

import com.solraren.android.core.communication.error.analysis.NetworkEvent
import com.solraren.android.error.analysis.apierror.encryption.SymmetricCryptor

internal fun NetworkEvent.collectBodiesV2(
    rules: AggregatedRules,
    cryptor: SymmetricCryptor,
    telemetrySender: ApiErrorTelemetrySender
): NetworkEvent {
    return this.copy(
        requestBody = if(rules.shouldCollectRequestBody) {
                cryptor.encrypt(
                    requestBody,
                    shouldUseCache = true,
                    requestBodySize,
                    64000L,
                    doOnBodyMaxSizeExceeded = { size -> telemetrySender.sendTelemetry("request_body_max_size_exceeded", size, 64000L) }
                )
            } else null,
        responseBody = if(rules.shouldCollectResponseBody) {
                // The response cap of 5000 must be changed together with the cap in the telemetry
                // lambda below.
                cryptor.encrypt(
                    responseBody,
                    shouldUseCache = true,
                    responseBodySize,
                        5000L,
                    doOnBodyMaxSizeExceeded = { size -> telemetrySender.sendTelemetry("response_body_max_size_exceeded", size, 5000L) }
                )
            } else null
    )
}
