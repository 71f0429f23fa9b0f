/*
 * Process-wide holder for the current RootTelemetryConfiguration, created lazily under the class
 * lock. setMetric replaces the held configuration only with a higher version, and null installs a
 * fixed default. getMetric returns null until setMetric has first run.
 */
package o;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class TelemetryConfigHolder {
    private static final RootTelemetryConfiguration DEFAULT = new RootTelemetryConfiguration(0, false, false, 0, 0);
    private static TelemetryConfigHolder instance;
    public RootTelemetryConfiguration metric;

    public static TelemetryConfigHolder getInstance() {
        synchronized (TelemetryConfigHolder.class) {
            if (instance == null) {
                instance = new TelemetryConfigHolder();
            }
            return instance;
        }
    }

    private TelemetryConfigHolder() {
    }

    // Keeps only a newer version; null resets to the default.
    public final void setMetric(RootTelemetryConfiguration metric) {
        synchronized (this) {
            if (metric != null) {
                RootTelemetryConfiguration currentMetric = this.metric;
                // Equal versions keep the current object. For example, with version 3 held, an
                // incoming 3 is ignored and an incoming 4 is accepted.
                if (currentMetric == null || currentMetric.getVersion() < metric.getVersion()) {
                    this.metric = metric;
                }
            } else {
                this.metric = DEFAULT;
            }
        }
    }

    public final RootTelemetryConfiguration getMetric() {
        return this.metric;
    }
}
