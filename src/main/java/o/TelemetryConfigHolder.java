package o;

public final class TelemetryConfigHolder {
    private static final TelemetryConfig DEFAULT = new TelemetryConfig(0, false, false, 0, 0);
    private static TelemetryConfigHolder instance;
    public TelemetryConfig metric;

    public static TelemetryConfigHolder getInstance() {
        // Created lazily under the class lock, so concurrent first calls share one instance.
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
    public final void setMetric(TelemetryConfig metric) {
        synchronized (this) {
            if (metric != null) {
                TelemetryConfig currentMetric = this.metric;
                // An equal version does not replace the held config, so the first config seen for
                // a version is kept.
                if (currentMetric == null || currentMetric.version < metric.version) {
                    this.metric = metric;
                }
            } else {
                this.metric = DEFAULT;
            }
        }
    }

    public final TelemetryConfig getMetric() {
        // Null until setMetric is first called.
        return this.metric;
    }
}
