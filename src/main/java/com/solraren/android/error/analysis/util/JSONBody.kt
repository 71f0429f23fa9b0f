package com.solraren.android.error.analysis.util

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Exposes a nullable jsonObject and a nullable jsonArray that come from
 * the parsing of the given json value.
 */
internal class JSONBody(json: String?) {
    /**
     * Both values are null for null or malformed input; a top-level object fills only jsonObject,
     * an array only jsonArray.
     */
    val jsonObject =
        try {
            json?.let { JSONObject(it) }
        } catch (ex: JSONException) {
            null
        }

    val jsonArray =
        try {
            json?.let { JSONArray(it) }
        } catch (ex: JSONException) {
            null
        }
}
