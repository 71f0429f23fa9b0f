/*
 * Computes how far a given time lies between a start and an end, as a fraction from 0.0 to 1.0
 * counted in whole days.
 */
package common;

import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.time.temporal.Temporal;
import java.time.temporal.TemporalUnit;

public final class DateProgress {
   public static final double elapsedFraction(ZonedDateTime start, ZonedDateTime end, ZonedDateTime current) {
      Intrinsics.checkNotNullParameter(start, "");
      Intrinsics.checkNotNullParameter(end, "");
      Intrinsics.checkNotNullParameter(current, "");
      // Equal start and end are allowed; only an end strictly before the start is rejected.
      if (end.isBefore(start)) {
         StringBuilder message = new StringBuilder();
         message.append(start);
         message.append(" must be <= of ");
         message.append(end);
         throw new IllegalArgumentException(message.toString().toString());
      } else {
         // Clamping makes a time before start give 0.0 and a time after end give 1.0.
         ZonedDateTime clamped = (ZonedDateTime)RangesKt.coerceIn((Comparable)current, (Comparable)start, (Comparable)end);
         // until truncates to whole days: with end 10 days after start and current 3.5 days after
         // start, elapsed is 3 and the result is 0.3.
         double elapsedDays = (double)start.until((Temporal)clamped, (TemporalUnit)ChronoUnit.DAYS);
         double totalDays = (double)start.until((Temporal)end, (TemporalUnit)ChronoUnit.DAYS);
         // A span shorter than one day counts as zero days, so it reports 1.0 even when current
         // equals start, and no division by zero happens.
         return totalDays == 0.0D ? 1.0D : elapsedDays / totalDays;
      }
   }
}
