/*
 * Holds three minutes in milliseconds, which is 180000.
 */
package o;

import java.util.concurrent.TimeUnit;

public final class TimeConstants {
    public static final long THREE_MINUTES_MILLIS = TimeUnit.MINUTES.toMillis(3);
}
