/*
 * Returns a coroutine block that collects jsonEvents and passes each JSONObject to action.
 */
package com.solraren.android.sdk

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal fun AnalyticsPipeline.collectJsonEvents(action: (JSONObject) -> Unit): suspend CoroutineScope.() -> Unit = {
    jsonEvents.collect(JsonCallbackCollector(action))
}
