/*
 * Rounds a LocalTime up to the next quarter hour by replacing only the minute field, so seconds
 * and nanoseconds are kept: 10:07:30 becomes 10:15:30.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public interface TimeUtils {

  public static final class TimeRounding {

    public static java.time.LocalTime roundUp(java.time.LocalTime time) {
      Intrinsics.checkNotNullParameter(time, "");
      java.time.LocalTime rounded;
      // getMinute is never negative, so only minute 0 lands here and stays unchanged.
      if (time.getMinute() <= 0) {
        rounded = time.withMinute(0);
        Intrinsics.checkNotNullExpressionValue(rounded, "");
        return rounded;
      } else if (time.getMinute() <= 15) {
        rounded = time.withMinute(15);
        Intrinsics.checkNotNullExpressionValue(rounded, "");
        return rounded;
      } else if (time.getMinute() <= 30) {
        rounded = time.withMinute(30);
        Intrinsics.checkNotNullExpressionValue(rounded, "");
        return rounded;
      } else if (time.getMinute() <= 45) {
        rounded = time.withMinute(45);
        Intrinsics.checkNotNullExpressionValue(rounded, "");
        return rounded;
      } else {
        // Minutes 46 to 59 move to the next full hour, and plusHours wraps at midnight, so 23:50
        // becomes 00:00.
        rounded = time.withMinute(0).plusHours(1L);
        Intrinsics.checkNotNullExpressionValue(rounded, "");
        return rounded;
      }
    }

  }
}
