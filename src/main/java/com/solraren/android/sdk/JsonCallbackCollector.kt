/*
 * Passes each emitted value, cast to JSONObject, to the callback; other types throw.
 */
package com.solraren.android.sdk

import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class JsonCallbackCollector<T>(
    private val action: (JSONObject) -> Unit,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        return action.invoke(value as JSONObject)
    }
}
