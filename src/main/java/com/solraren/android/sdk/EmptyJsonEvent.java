/*
 * A log event builder whose checked payload is always a new, empty JSON object, whatever
 * time-range event it is given.
 */
package com.solraren.android.sdk;

import org.json.JSONObject;

public final class EmptyJsonEvent extends LogEventBuilder {

    public EmptyJsonEvent(DeviceContext deviceContext, LifecycleController lifecycleController) {
        super(deviceContext, lifecycleController);
    }

    @Override
    public final JSONObject buildPayloadChecked(TimeRangeEvent timeRangeEvent) {
        return new JSONObject();
    }
}
