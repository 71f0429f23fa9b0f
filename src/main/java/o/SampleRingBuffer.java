package o;

import java.util.Arrays;

/**
 * Ring buffer of the most recent time and value samples.
 */
class SampleRingBuffer {
    private static final int NUM_SAMPLES = 20;
    long[] timestamps = new long[NUM_SAMPLES];
    float[] values = new float[NUM_SAMPLES];
    int head = 0;

    SampleRingBuffer() {
        // Long.MIN_VALUE marks slots never written.
        Arrays.fill(timestamps, Long.MIN_VALUE);
    }

    public final void add(long time, float value) {
        // Head moves before writing, so the first add fills index 1 and the twentieth wraps to 0.
        head = (head + 1) % NUM_SAMPLES;
        timestamps[head] = time;
        values[head] = value;
    }
}
