/*
 * Tracks a stream of packed positions on two axes. Each sample is split into x and y, and each
 * part is stored with its timestamp in its own AxisSampleTracker, both using the Lsq2 strategy.
 * reset empties both buffers, rewinds their indexes and zeroes lastTime.
 */
package common;

import java.util.Arrays;

public final class TwoAxisTracker {
    private long baseTime;
    public long lastTime;
    private final AxisSampleTracker.Strategy type = AxisSampleTracker.Strategy.Lsq2;
    // Kotlin default-arguments constructor: mask 1, no marker.
    public final AxisSampleTracker primary = new AxisSampleTracker(false, type, 1, null);
    public final AxisSampleTracker secondary = new AxisSampleTracker(false, type, 1, null);

    public TwoAxisTracker() {
        this.baseTime = PackedOffset.Companion.origin();
    }

    public final void addSample(long time, long position) {
        // Each axis keeps its samples in a ring buffer of 20 entries.
        AxisSampleTracker tracker = this.primary;
        float x = PackedOffset.x(position);
        // The index advances before the write. After reset the first sample lands in slot 1, and
        // the sample after slot 19 wraps to slot 0, overwriting the oldest entry.
        int index = tracker.index = (tracker.index + 1) % 20;
        Samples.put(tracker.samples, index, time, x);
        AxisSampleTracker secondary = this.secondary;
        float y = PackedOffset.y(position);
        int secondIndex = secondary.index = (secondary.index + 1) % 20;
        Samples.put(secondary.samples, secondIndex, time, y);
    }

    public final void reset() {
        AxisSampleTracker tracker = this.primary;
        Sample[] samples = tracker.samples;
        int length = samples.length;
        // Every slot is nulled, so no sample from before the reset stays in the buffer.
        Arrays.fill(samples, 0, length, null);
        tracker.index = 0;
        AxisSampleTracker secondary = this.secondary;
        Sample[] secondSamples = secondary.samples;
        int secondLength = secondSamples.length;
        Arrays.fill(secondSamples, 0, secondLength, null);
        secondary.index = 0;
        this.lastTime = 0L;
    }
}
