/*
 * Returns j minus j2 as a duration in timeUnit, switching to a slower path when the long
 * subtraction wraps around.
 */
package o;

public final class DurationMath {
    public static final long durationBetween(long j, long j2, truncateAt timeUnit) {
        long difference = j - j2;
        // The subtraction overflowed
        if (((difference ^ j) & ~(difference ^ j2)) < 0L) {
            // For units ordered before MILLISECONDS, both inputs are split into whole milliseconds
            // and a remainder so each smaller subtraction fits; if one millisecond were 1000
            // units, j = 2500 splits into 2 and 500.
            if (timeUnit.compareTo(truncateAt.MILLISECONDS) < 0) {
                truncateAt timeUnit2 = truncateAt.MILLISECONDS;
                getGroupOfPlatformPermission.extraCallback(timeUnit2, "");
                getGroupOfPlatformPermission.extraCallback(timeUnit, "");
                long convertDelayToMillis = timeUnit.onMinimized.convert(1L, timeUnit2.onMinimized);
                long j3 = j / convertDelayToMillis;
                long j4 = j2 / convertDelayToMillis;
                nextPosition.onActivityResized source = nextPosition.extraCallback;
                return nextPosition.ICustomTabsCallback(toBigDecimal.extraCallback(j3 - j4, truncateAt.MILLISECONDS), toBigDecimal.extraCallback(j % convertDelayToMillis - (j2 % convertDelayToMillis), timeUnit));
            }
            nextPosition.onActivityResized source2 = nextPosition.extraCallback;
            // Other units pick one of two fixed results by the sign of the wrapped difference; a
            // negative wrap means the true result was too large in the positive direction.
            return nextPosition.onPostMessage(difference < 0L ? nextPosition.onActivityResized.onActivityLayout() : nextPosition.onActivityResized.extraCallback());
        }
        return toBigDecimal.extraCallback(difference, timeUnit);
    }
}
