/*
 * Immutable pair of a metrics snapshot and a task stack. Both values are set once in the
 * constructor, exposed through getters and may be null.
 */
package o;

public final class FrameMetricsAggregatorFrameMetricsBaseImpl {
    private final MetricsSnapshot metrics;
    private final TaskStackBuilder stack;

    public FrameMetricsAggregatorFrameMetricsBaseImpl(MetricsSnapshot metrics, TaskStackBuilder stack) {
        this.metrics = metrics;
        this.stack = stack;
    }

    public final MetricsSnapshot getMetrics() {
        return this.metrics;
    }

    public final TaskStackBuilder getStack() {
        return this.stack;
    }
}
