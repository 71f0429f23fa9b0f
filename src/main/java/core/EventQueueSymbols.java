/*
 * Shared marker symbols plus a millisecond-to-nanosecond conversion.
 */
package core;

import kotlinx.coroutines.internal.Symbol;

public final class EventQueueSymbols {
    /**
     * Single instances returned by the accessors, so callers can compare them by identity.
     */
    private static final Symbol REMOVED_TASK = new Symbol("REMOVED_TASK");
    private static final Symbol CLOSED_EMPTY = new Symbol("CLOSED_EMPTY");

    // Converts milliseconds to nanoseconds, saturating at Long.MAX_VALUE
    public static final long millisToNanos(long millis) {
        // Zero and negative inputs both return 0.
        if (millis <= 0) {
            return 0;
        }
        // 9223372036854 is Long.MAX_VALUE / 1000000 rounded down. A larger input such as
        // 9223372036855 would overflow the multiply.
        if (millis >= 9223372036854L) {
            return Long.MAX_VALUE;
        }
        return millis * 1000000;
    }

    public static final Symbol closedEmpty() {
        return CLOSED_EMPTY;
    }

    public static final Symbol removedTask() {
        return REMOVED_TASK;
    }
}
