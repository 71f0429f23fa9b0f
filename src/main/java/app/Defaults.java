/*
 * Fixed defaults: two intervals, built from 5.0 and 10.0 through Intervals.of, and the counts 5, 2
 * and 8 returned by the default, minimum and maximum getters.
 */
package app;

public final class Defaults {
    private static final Interval LONG_INTERVAL;
    private static final int MIN_COUNT = 2;
    private static final int MAX_COUNT = 8;
    private static final Interval SHORT_INTERVAL;
    private static final int DEFAULT_COUNT = 5;

    static {
        // Both intervals are built once during class initialization, so each getter returns the
        // same instance on every call.
        Interval shortInterval = Intervals.of(5.0d);
        SHORT_INTERVAL = shortInterval;
        Interval longInterval = Intervals.of(10.0d);
        LONG_INTERVAL = longInterval;
    }

    public static final Interval getShortInterval() {
        return SHORT_INTERVAL;
    }

    public static final Interval getLongInterval() {
        return LONG_INTERVAL;
    }

    public static final int getDefaultCount() {
        return DEFAULT_COUNT;
    }

    public static final int getMinCount() {
        return MIN_COUNT;
    }

    public static final int getMaxCount() {
        return MAX_COUNT;
    }
}
