/*
 * Builds an easing curve from text such as "spline(0, 0.5, 1)". The numbers become evenly spaced
 * samples over 0..1, shifted copies are added on both sides, and value and slope read the
 * resulting MonotoneSpline. The constructor also prints the curve's values at 0 and 1 to standard
 * output.
 */
package o;

import java.lang.reflect.Array;
import java.util.Arrays;

public class EasingCurve extends EasingBase {
   private MonotoneSpline spline;

   @Override
   public final double value(double x) {
      return this.spline.valueAt(x);
   }

   @Override
   public final double slope(double x) {
      return this.spline.slopeAt(x, 0);
   }

   EasingCurve(String config) {
      this.config = config;
      // Half the text length is enough: n numbers inside parentheses need at least 2n + 1
      // characters.
      double[] parsed = new double[this.config.length() / 2];
      // Parse the comma-separated numbers between the parentheses
      int start = config.indexOf('(') + 1;
      int comma = config.indexOf(',', start);
      int count = 0;

      while(comma != -1) {
         parsed[count] = Double.parseDouble(config.substring(start, comma).trim());
         start = comma + 1;
         comma = config.indexOf(',', start);
         ++count;
      }

      parsed[count] = Double.parseDouble(config.substring(start, config.indexOf(')', start)).trim());
      double[] points = Arrays.copyOf(parsed, count + 1);
      int size = points.length * 3 - 2;
      int last = points.length - 1;
      double step = 1.0D / last;
      // A size-by-1 table makes each sample a one-dimensional point for the spline.
      double[][] values = (double[][])Array.newInstance(Double.TYPE, new int[]{size, 1});
      double[] times = new double[size];

      // Each point is also mirrored one unit before and after the main range
      for(int i = 0; i < points.length; ++i) {
         double point = points[i];
         int middle = i + last;
         values[middle][0] = point;
         double time = i * step;
         times[middle] = time;
         if (i > 0) {
            int after = (last << 1) + i;
            values[after][0] = point + 1.0D;
            times[after] = time + 1.0D;
            int before = i - 1;
            values[before][0] = point - 1.0D - step;
            times[before] = time - 1.0D - step;
         }
      }

      MonotoneSpline curve = new MonotoneSpline(times, values);
      System.out.println(new StringBuilder(" 0 ").append(curve.valueAt(0.0D)).toString());
      System.out.println(new StringBuilder(" 1 ").append(curve.valueAt(1.0D)).toString());
      this.spline = curve;
   }
}
