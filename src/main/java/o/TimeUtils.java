package o;

public interface TimeUtils {

  public static final class TimeRounding {

    /**
     * Rounds up to the next quarter hour and leaves exact quarters as they are. Example: 10:07
     * becomes 10:15, and 23:50 wraps to 00:00. Seconds are kept.
     */
    public static j$.time.LocalTime roundUp(j$.time.LocalTime time) {
      Checks.requireParameter(time, "");
      j$.time.LocalTime rounded;
      if (time.getMinute() <= 0) {
        rounded = time.withMinute(0);
        Checks.requireExpression(rounded, "");
        return rounded;
      } else if (time.getMinute() <= 15) {
        rounded = time.withMinute(15);
        Checks.requireExpression(rounded, "");
        return rounded;
      } else if (time.getMinute() <= 30) {
        rounded = time.withMinute(30);
        Checks.requireExpression(rounded, "");
        return rounded;
      } else if (time.getMinute() <= 45) {
        rounded = time.withMinute(45);
        Checks.requireExpression(rounded, "");
        return rounded;
      } else {
        rounded = time.withMinute(0).plusHours(1L);
        Checks.requireExpression(rounded, "");
        return rounded;
      }
    }

  }
}
