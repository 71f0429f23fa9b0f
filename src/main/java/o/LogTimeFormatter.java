package o;

import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Helper class for formatting of timestamps and durations in logs.
 * Always uses the root locale.
 */
public final class LogTimeFormatter {
    /**
     * These formats are shared static instances; only formatTimestamp uses TIMESTAMP_FORMAT.
     */
    private static final SimpleDateFormat TIMESTAMP_FORMAT = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.ROOT);
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.ROOT);
    private static final StringBuilder BUFFER = new StringBuilder(33);

    /**
     * Formats the timestamp as per logs (MM-dd HH:mm:ss.SSS) in the root locale.
     * Negative timestamps are returned as plain numbers.
     */
    public static String formatTimestamp(long timestamp) {
        if (timestamp >= 0) {
            synchronized (TIMESTAMP_FORMAT) {
                return TIMESTAMP_FORMAT.format(new Date(timestamp));
            }
        } else {
            return Long.toString(timestamp);
        }
    }

    /**
     * Dumps duration in format 20ms or 23h16m10s55ms. Negative durations get a leading minus.
     */
    public static StringBuilder appendDuration(long duration, StringBuilder builder) {
        if (duration == 0) {
            builder.append("0s");
            return builder;
        }
        // The sign plus every unit and its suffix fit in this reserve, so appends do not
        // reallocate.
        builder.ensureCapacity(builder.length() + 26 + 1);
        long timeMs = duration;
        boolean isOverflow = false;
        if (duration < 0L) {
            builder.append("-");
            // Negating Long.MIN_VALUE overflows back to itself, so Long.MAX_VALUE is used for the
            // day count.
            if (duration == Long.MIN_VALUE) {
                isOverflow = true;
                timeMs = Long.MAX_VALUE;
            } else {
                timeMs = -duration;
            }
        }

        if (timeMs >= DateUtils.DAY_IN_MILLIS) {
            builder.append(timeMs / DateUtils.DAY_IN_MILLIS);
            builder.append("d");
            timeMs %= DateUtils.DAY_IN_MILLIS;
        }

        // The magnitude of Long.MIN_VALUE is one more than Long.MAX_VALUE, so its
        // remainder after whole days is one millisecond larger.
        if (isOverflow) {
            timeMs = 25975808L;
        }
        if (timeMs >= DateUtils.HOUR_IN_MILLIS) {
            builder.append(timeMs / DateUtils.HOUR_IN_MILLIS);
            builder.append("h");
            timeMs %= DateUtils.HOUR_IN_MILLIS;
        }

        if (timeMs >= DateUtils.MINUTE_IN_MILLIS) {
            builder.append(timeMs / DateUtils.MINUTE_IN_MILLIS);
            builder.append("m");
            timeMs %= DateUtils.MINUTE_IN_MILLIS;
        }

        if (timeMs >= DateUtils.SECOND_IN_MILLIS) {
            builder.append(timeMs / DateUtils.SECOND_IN_MILLIS);
            builder.append("s");
            timeMs %= DateUtils.SECOND_IN_MILLIS;
        }

        if (timeMs > 0) {
            builder.append(timeMs);
            builder.append("ms");
        }
        return builder;
    }

    public static String formatDuration(long duration) {
        // BUFFER is shared across calls; the lock keeps concurrent callers from mixing output, and
        // toString copies it before release.
        synchronized (BUFFER) {
            BUFFER.setLength(0);
            appendDuration(duration, BUFFER);
            return BUFFER.toString();
        }
    }
}
