/*
 * Tests whether a point lies inside a rectangle, a rounded rectangle or a path shape. contains
 * picks the test by shape type. A rounded rectangle is first checked against its bounds. It is
 * then checked against ellipses at its corners, or against its outline as a path when opposite
 * radii do not fit. The path test intersects a tiny square around the point with the path and
 * counts a non-empty result as a hit. The two Path arguments are optional scratch objects that the
 * caller may pass so they are reused. Each path test resets them afterwards.
 */
package o;

public final class ShapeHitTester {

   public ShapeHitTester() {
      super();
   }

   /**
    * Any shape type other than the three handled here throws UnsupportedShapeException.
    */
   public static final boolean contains(Shape shape, float x, float y, Path touchPointPath, Path opPath) {
      boolean result;
      if(shape instanceof Shape.RectShape) {
         result = containsRect(((Shape.RectShape)shape).rect(), x, y);
      } else if(shape instanceof Shape.RoundRectShape) {
         result = containsRoundRect((Shape.RoundRectShape)shape, x, y, touchPointPath, opPath);
      } else {
         if(!(shape instanceof Shape.PathShape)) {
            throw new UnsupportedShapeException();
         }

         result = containsPath(((Shape.PathShape)shape).path(), x, y, touchPointPath, opPath);
      }

      return result;
   }

   private static final boolean containsRect(Rect rect, float x, float y) {
      // Left and top edges are inclusive and right and bottom are exclusive. For a rectangle from
      // 0 to 10, x = 10 misses.
      return rect.getLeft() <= x && x < rect.getRight()
            && rect.getTop() <= y && y < rect.getBottom();
   }

   private static final boolean containsRoundRect(Shape.RoundRectShape shape, float x, float y, Path touchPointPath, Path opPath) {
      Path path = opPath;
      RoundRect rect = shape.roundRect();
      // The bounds check uses the same half-open edges as the plain rectangle.
      if(!(x < rect.getLeft()) && !(x >= rect.getRight()) && !(y < rect.getTop()) && !(y >= rect.getBottom())) {
         boolean fits = fitsCorners(rect);
         boolean inside = true;
         if(!fits) {
            // Corners overlap each other, so test against the outline as a path
            if(opPath == null) {
               // When opPath is supplied, it also receives the rounded outline.
               path = (Path)new DefaultPath(null, 1, null);
            }
            Paths.addRoundRect(path, rect);
            return containsPath(path, x, y, touchPointPath, opPath);
         }

         // These are the centers of the corner ellipses, each inset from its edges by that
         // corner's radii. For left 0, top 0 and a top-left radius of (4, 2), the center is (4,
         // 2).
         float topLeftX = CornerRadius.getX(rect.getTopLeftRadius()) + rect.getLeft();
         float topLeftY = CornerRadius.getY(rect.getTopLeftRadius()) + rect.getTop();
         float topRightX = rect.getRight() - CornerRadius.getX(rect.getTopRightRadius());
         float topRightY = CornerRadius.getY(rect.getTopRightRadius()) + rect.getTop();
         float bottomRightX = rect.getRight() - CornerRadius.getX(rect.getBottomRightRadius());
         float bottomRightY = rect.getBottom() - CornerRadius.getY(rect.getBottomRightRadius());
         float bottomLeftY = rect.getBottom() - CornerRadius.getY(rect.getBottomLeftRadius());
         float bottomLeftX = CornerRadius.getX(rect.getBottomLeftRadius()) + rect.getLeft();
         // A point counts as in a corner only if it lies beyond that corner's center on both axes.
         // Anywhere else within the bounds is a hit. If a radius component is zero, the center
         // sits on the edge, so the corner is never tested and no division by zero happens.
         if(x < topLeftX && y < topLeftY) {
            inside = inCorner(x, y, rect.getTopLeftRadius(), topLeftX, topLeftY);
         } else if(x < bottomLeftX && y > bottomLeftY) {
            inside = inCorner(x, y, rect.getBottomLeftRadius(), bottomLeftX, bottomLeftY);
         } else if(x > topRightX && y < topRightY) {
            inside = inCorner(x, y, rect.getTopRightRadius(), topRightX, topRightY);
         } else if(x > bottomRightX && y > bottomRightY) {
            inside = inCorner(x, y, rect.getBottomRightRadius(), bottomRightX, bottomRightY);
         }

         return inside;
      }

      return false;
   }

   // Whether opposite corner radii fit into the width and height of the rectangle
   private static final boolean fitsCorners(RoundRect rect) {
      // Each pair of adjacent radii must fit the side they share. For a width of 10 with top radii
      // of 6 and 5, the sum is 11, so the outline path is used instead.
      return CornerRadius.getX(rect.getTopLeftRadius()) + CornerRadius.getX(rect.getTopRightRadius())
            <= rect.right - rect.left
            && CornerRadius.getX(rect.getBottomLeftRadius()) + CornerRadius.getX(rect.getBottomRightRadius())
            <= rect.right - rect.left
            && CornerRadius.getY(rect.getTopLeftRadius()) + CornerRadius.getY(rect.getBottomLeftRadius())
            <= rect.bottom - rect.top
            && CornerRadius.getY(rect.getTopRightRadius()) + CornerRadius.getY(rect.getBottomRightRadius())
            <= rect.bottom - rect.top;
   }

   // Whether the point lies inside the corner's ellipse around the given center
   private static final boolean inCorner(float x, float y, long radius, float centerX, float centerY) {
      float dx = x - centerX;
      float dy = y - centerY;
      float radiusX = CornerRadius.getX(radius);
      float radiusY = CornerRadius.getY(radius);
      // This is the ellipse equation. With radius (4, 2) and center (4, 2), the point (0, 2) gives
      // 16/16 = 1, so it counts as inside.
      return dx * dx / (radiusX * radiusX) + dy * dy / (radiusY * radiusY) <= 1.0F;
   }

   private static final boolean containsPath(Path path, float x, float y, Path touchPointPath, Path opPath) {
      // The square is 0.01 wide and centered on the point, so the test has a non-zero area to
      // intersect.
      Rect touchRect = new Rect(x - 0.005F, y - 0.005F, x + 0.005F, y + 0.005F);
      if(touchPointPath == null) {
         touchPointPath = (Path)new DefaultPath(null, 1, null);
      }
      Paths.addRect(touchPointPath, touchRect);
      if(opPath == null) {
         opPath = (Path)new DefaultPath(null, 1, null);
      }
      PathOperation.Companion companion = PathOperation.Companion;
      // The intersection is written into opPath. An empty result means the point misses the path.
      opPath.combine(path, touchPointPath, companion.getIntersect());
      boolean empty = opPath.isEmpty();
      // Both scratch paths are cleared so a caller can reuse them. Without this, touch squares
      // would pile up across calls.
      opPath.reset();
      touchPointPath.reset();
      return !empty;
   }
}
