/*
 * Measures how long the current screen has been engaged and records it as an event parameter named
 * "_et". Two elapsed-realtime stamps are kept: startTime opens the current span and lastTime marks
 * the point last reported. A successful record restarts the span and re-arms a delayed task.
 * restart and reset move both stamps together and cancel any pending task.
 */
package o;

import android.os.Bundle;

final class EngagementTimer {
    final MeasurementService measurement;
    private final DelayedTask ticker;
    protected long lastTime;
    private long startTime;

    /**
     * Returns the time since the previous call and moves lastTime forward, e.g. lastTime 5000 and
     * timestamp 7500 give 2500, leaving lastTime at 7500.
     */
    final long advanceAndGetDelta(long timestamp) {
        long prev = this.lastTime;
        this.lastTime = timestamp;
        return timestamp - prev;
    }

    static void onTimeout(EngagementTimer timer) {
        timer.measurement.checkOnWorkerThread();
        // Records a span without forcing it, then tells the session tracker about the engagement
        // using a second clock read.
        timer.record(false, false, timer.measurement.clock().elapsedRealtime());
        timer.measurement.sessionTracker().onEngagement(timer.measurement.clock().elapsedRealtime());
    }

    public EngagementTimer(MeasurementService appMeasurement) {
        this.measurement = appMeasurement;
        this.ticker = new EngagementTimeoutTask(this, this.measurement.host);
        long now = this.measurement.clock().elapsedRealtime();
        this.startTime = now;
        this.lastTime = now;
    }

    final void restart() {
        this.ticker.cancel();
        // With the flag off both stamps become 0, so the next span is measured from zero.
        if (this.measurement.config().isEnabled(MeasurementFlags.TRACK_ENGAGEMENT_START)) {
            this.startTime = this.measurement.clock().elapsedRealtime();
        } else {
            this.startTime = 0L;
        }
        this.lastTime = this.startTime;
    }

    final void onTick(long millis) {
        this.ticker.cancel();
    }

    final void reset(long timestamp) {
        this.measurement.checkOnWorkerThread();
        this.ticker.cancel();
        this.startTime = timestamp;
        this.lastTime = timestamp;
    }

    public final boolean record(boolean fireEngagementEvent, boolean engagementSignalsEnabled, long now) {
        this.measurement.checkOnWorkerThread();
        this.measurement.checkInitialized();
        boolean callbackEnabled = this.measurement.host.isEnabled();
        if (callbackEnabled) {
            this.measurement.storage().lastEngagementTime.set(this.measurement.clock().currentTimeMillis());
        }
        long totalDuration = now - this.startTime;
        // Short spans are dropped unless forced: start 10000 and now 10600 give 600 ms, returning
        // false with startTime and the task untouched.
        if (!fireEngagementEvent && totalDuration < 1000L) {
            this.measurement.logger().verbose().log("Screen exposed for less than 1000 ms. Event not sent. time", totalDuration);
            return false;
        }
        // With engagement signals enabled the whole span since startTime is used and no "_e" event
        // is logged; otherwise the delta since lastTime is used.
        long duration = engagementSignalsEnabled ? totalDuration : this.advanceAndGetDelta(now);
        this.measurement.logger().verbose().log("Recording user engagement, ms", duration);
        Bundle eventParams = new Bundle();
        eventParams.putLong("_et", duration);
        boolean scriptExecutionDisabled = this.measurement.config().isAlternateMode();
        AppMeasurementReceiver.aov_(this.measurement.screenTracker().getCurrentScreen(!scriptExecutionDisabled), eventParams, true);
        if (!engagementSignalsEnabled) {
            this.measurement.eventLogger().logEvent("auto", "_e", eventParams);
        }
        // Opens a new span at now and re-arms the task with the configured interval, cancelling
        // any pending run first.
        this.startTime = now;
        this.ticker.cancel();
        long interval = MeasurementFlags.ENGAGEMENT_INTERVAL.get(null).longValue();
        this.ticker.schedule(interval);
        return true;
    }
}
