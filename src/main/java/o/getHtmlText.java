/*
 * Tracks ad exposure times and logs them as analytics events. A map from ad unit id to start time
 * and a shared start time are reset together. onActivityLayout measures, for each tracked unit and
 * for the ad overall, how long has passed since that start. It logs spans of at least 1000 ms when
 * an active screen exists, then resets every start to the given time.
 */
package o;

import android.os.Bundle;

import java.util.Map;

public final class getHtmlText extends WindowResizeKtDsl {
    private long extraCallbackWithResult;
    private final Map<String, Integer> onActivityResized = new onCreatePanelMenu<>();
    private final Map<String, Long> onActivityLayout = new onCreatePanelMenu<>();

    public getHtmlText(NestmsetAppVersionBytes bytes) {
        super(bytes);
    }

    /**
     * Resets every tracked unit's start to timestamp by replacing values only, so iterating the
     * key set stays valid. The shared start changes only when at least one unit is tracked.
     */
    final void extraCallbackWithResult(long timestamp) {
        for (String adUnitId : this.onActivityLayout.keySet()) {
            this.onActivityLayout.put(adUnitId, Long.valueOf(timestamp));
        }
        if (!this.onActivityLayout.isEmpty()) {
            this.extraCallbackWithResult = timestamp;
        }
    }

    private final void extraCallbackWithResult(String adUnitId, long exposure, setOnSingleFlingListener listener) {
        if (listener == null) {
            onNavigationEvent().onTransact().extraCallback("Not logging ad unit exposure. No active activity");
        } else if (exposure < 1000) {
            onNavigationEvent().onTransact().ICustomTabsCallback("Not logging ad unit exposure. Less than 1000 ms. exposure", exposure);
        } else {
            // Event "_xu" carries the unit id under "_ai" and the duration under "_xt", plus
            // screen parameters added from the listener.
            Bundle bundle = new Bundle();
            bundle.putString("_ai", adUnitId);
            bundle.putLong("_xt", exposure);
            AppMeasurementReceiver.putScreenParams(listener, bundle, true);
            ICustomTabsCallbackDefault().logEvent("am", "_xu", bundle);
        }
    }

    private final void ICustomTabsCallback(long exposure, setOnSingleFlingListener listener) {
        if (listener == null) {
            onNavigationEvent().onTransact().extraCallback("Not logging ad exposure. No active activity");
        } else if (exposure < 1000) {
            onNavigationEvent().onTransact().ICustomTabsCallback("Not logging ad exposure. Less than 1000 ms. exposure", exposure);
        } else {
            // Event "_xa" for the ad overall carries only the duration and screen parameters, with
            // no unit id.
            Bundle bundle = new Bundle();
            bundle.putLong("_xt", exposure);
            AppMeasurementReceiver.putScreenParams(listener, bundle, true);
            ICustomTabsCallbackDefault().logEvent("am", "_xa", bundle);
        }
    }

    public final void onActivityLayout(long timestamp) {
        // The listener is fetched once and shared by every event in this pass.
        setOnSingleFlingListener listener = asBinder().extraCallbackWithResult(false);
        for (String adUnitId : this.onActivityLayout.keySet()) {
            // Each unit's exposure is timestamp minus its own start; for example, a start of 5000
            // and a timestamp of 7500 give 2500 ms, which is logged.
            extraCallbackWithResult(adUnitId, timestamp - this.onActivityLayout.get(adUnitId).longValue(), listener);
        }
        // The overall event is sent only while units are tracked, measured from the shared start
        // set at the last reset.
        if (!this.onActivityLayout.isEmpty()) {
            ICustomTabsCallback(timestamp - this.extraCallbackWithResult, listener);
        }
        // Resetting after logging makes the next call measure from this timestamp, so the same
        // span is not counted twice.
        extraCallbackWithResult(timestamp);
    }
}
