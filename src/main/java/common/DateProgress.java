package common;

import j$.time.ZonedDateTime;
import j$.time.temporal.ChronoUnit;
import j$.time.temporal.Temporal;
import j$.time.temporal.TemporalUnit;

public final class DateProgress {
   /**
    * Returns the fraction of whole days elapsed from start to end. current is clamped into that
    * range, so the result stays within 0.0 to 1.0.
    */
   public static final double elapsedFraction(ZonedDateTime start, ZonedDateTime end, ZonedDateTime current) {
      Checks.checkParameter((Object)start, (String)"");
      Checks.checkParameter((Object)end, (String)"");
      Checks.checkParameter((Object)current, (String)"");
      if (end.isBefore(start)) {
         StringBuilder message = new StringBuilder();
         message.append(start);
         message.append(" must be <= of ");
         message.append(end);
         throw new IllegalArgumentException(message.toString().toString());
      } else {
         ZonedDateTime clamped = (ZonedDateTime)ComparableRanges.coerceIn((Comparable)current, (Comparable)start, (Comparable)end);
         // until counts whole days only. For a 10-day span with current 4.5 days in, this gives 4
         // / 10 = 0.4.
         double elapsedDays = (double)start.until((Temporal)clamped, (TemporalUnit)ChronoUnit.DAYS);
         double totalDays = (double)start.until((Temporal)end, (TemporalUnit)ChronoUnit.DAYS);
         // A span under one day counts as complete and returns 1.0.
         return totalDays == 0.0D ? 1.0D : elapsedDays / totalDays;
      }
   }
}
