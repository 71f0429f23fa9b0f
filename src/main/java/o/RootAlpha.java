/*
 * Static helpers that append a rectangle, a rounded rectangle or another path to a shape path,
 * using counter-clockwise winding for the shapes.
 */
package o;

public final class RootAlpha {
   public static void addRect(ShapePath path, Bounds bounds) {
      path.addRect(bounds, ShapePath.Direction.CounterClockwise);
   }

   public static void addRoundRect(ShapePath path, RoundBounds bounds) {
      path.addRoundRect(bounds, ShapePath.Direction.CounterClockwise);
   }

   public static void addPath(ShapePath path, ShapePath other) {
      PointOffset.Companion diameterType = PointOffset.COMPANION;
      // A zero offset keeps the other path at its own coordinates.
      path.addPath(other, PointOffset.Companion.zero());
   }

   static {
      ShapePath.Companion holder = ShapePath.COMPANION;
   }
}
