package core;

public final class EventQueueSymbols {
    private static final MarkerSymbol REMOVED_TASK = new MarkerSymbol("REMOVED_TASK");
    private static final MarkerSymbol CLOSED_EMPTY = new MarkerSymbol("CLOSED_EMPTY");

    // Converts milliseconds to nanoseconds, saturating at Long.MAX_VALUE
    public static final long millisToNanos(long millis) {
        // Zero and negative durations map to 0.
        if (millis <= 0) {
            return 0;
        }
        // Long.MAX_VALUE / 1000000 is 9223372036854, so any larger input would overflow the
        // multiplication.
        if (millis >= 9223372036854L) {
            return Long.MAX_VALUE;
        }
        return millis * 1000000;
    }

    public static final MarkerSymbol closedEmpty() {
        return CLOSED_EMPTY;
    }

    public static final MarkerSymbol removedTask() {
        return REMOVED_TASK;
    }
}
