/*
 * Writes type, from and to into the given JSON object in place, so the caller's object changes and
 * earlier values for those keys are replaced; a JSONException from put propagates.
 */
package com.solraren.android.sdk;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class TimeRangeEvent {
    public final JSONObject json;

    public TimeRangeEvent(JSONObject json, long from, long to, String type) throws JSONException {
        Intrinsics.checkNotNullParameter(json, "");
        Intrinsics.checkNotNullParameter(type, "");
        this.json = json;
        json.put("type", type);
        json.put("from", from);
        json.put("to", to);
    }
}
