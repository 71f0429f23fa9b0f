/*
 * Pushes one JSON object into the owner pipeline's jsonEvents shared flow.
 */
package com.solraren.android.sdk

import org.json.JSONObject

internal class JsonEventEmitter(
    private val owner: AnalyticsPipeline,
    private val event: JSONObject
) {
    suspend fun emit() {
        owner.jsonEvents.emit(event)
    }
}
