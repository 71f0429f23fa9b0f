/*
 * Caps how many events of certain types are let through on each screen. isThrottled counts calls
 * for the listed types in a map, which is cleared whenever the ScreenViewTracker reports a new
 * screen number. It returns true once a type has reached 20 on the current screen. Types not in
 * the list are never counted or throttled.
 */
package com.solraren.android.sdk;

import com.solraren.android.core.communication.ScreenViewTracker;
import com.solraren.proto.sessionreplay.v1.SessionRecordingV1;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import runtime.RuntimeChecks;

public final class EventThrottler {
    public final LinkedHashMap countsByScreen;
    public final ScreenViewTracker screenViewTracker;
    public static final List<Integer> THROTTLED_EVENT_TYPES;

    static {
        int customErrorNumber = SessionRecordingV1.Event.EventCase.CUSTOM_ERROR.getNumber();
        int jsErrorNumber = SessionRecordingV1.Event.EventCase.JS_ERROR.getNumber();
        int networkRequestMetricNumber = SessionRecordingV1.Event.EventCase.NETWORK_REQUEST_METRIC.getNumber();
        // The JsErrorEvent builder passes 26, which is one of the values listed here.
        Integer[] eventTypes = {25, 26, 21, customErrorNumber, jsErrorNumber, networkRequestMetricNumber};
        RuntimeChecks.checkParameterNotNull(eventTypes, "");
        RuntimeChecks.checkParameterNotNull(eventTypes, "");
        List list = Arrays.asList(eventTypes);
        RuntimeChecks.checkResultNotNull(list, "");
        THROTTLED_EVENT_TYPES = list;
    }

    public EventThrottler(ScreenViewTracker screenViewTracker) {
        RuntimeChecks.checkParameterNotNull(screenViewTracker, "");
        this.screenViewTracker = screenViewTracker;
        this.countsByScreen = new LinkedHashMap();
    }

    /**
     * Example for one listed type on an unchanged screen: calls 1 to 20 store counts 1 to 20 and
     * return false. Call 21 finds 20 and returns true without incrementing, and so do all later
     * calls until the screen changes.
     */
    public final boolean isThrottled(int i) {
        if (THROTTLED_EVENT_TYPES.contains(Integer.valueOf(i))) {
            // Counts are kept per screen, so they start over when the screen changes
            if (this.screenViewTracker.isScreenNumberChanged()) {
                this.countsByScreen.clear();
                this.screenViewTracker.updateLastScreenNumber();
            }
            Integer num = (Integer) this.countsByScreen.get(Integer.valueOf(i));
            if (num != null && num.intValue() >= 20) {
                return true;
            }
            this.countsByScreen.put(Integer.valueOf(i), Integer.valueOf(num == null ? 1 : num.intValue() + 1));
        }
        return false;
    }
}
