/*
 * Rectangle helpers that square a size, center a size on a rect, intersect rects and project a
 * rect from one container's pixel space into another size, rounding back to ints with a NaN check.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;
import android.util.SizeF;

public final class GeometryUtils {
    /**
     * Math.round would quietly turn NaN into 0, so this throws instead and a degenerate projection
     * is not hidden.
     */
    private static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * Returns a square whose side is the smaller dimension: 640x480 fails the width check and
     * gives 480x480, while 300x500 gives 300x300.
     */
    public static final Size roundSize(Size size) {
        Intrinsics.checkNotNull(size, "");
        int roundToInt = roundToInt(size.getWidth());
        if (roundToInt <= size.getHeight()) {
            return new Size(size.getWidth(), roundToInt);
        }
        int height = size.getHeight();
        return new Size(Math.min(roundToInt(height), size.getWidth()), height);
    }

    public static final Rect centerRect(Size size, Rect rect) {
        Intrinsics.checkNotNull(size, "");
        Intrinsics.checkNotNull(rect, "");
        // Half sizes use integer division, so odd sizes lose one pixel: a 5x4 size on a rect
        // centered at (10,10) gives (8,8,12,12), width 4.
        return new Rect(rect.centerX() - (size.getWidth() / 2), rect.centerY() - (size.getHeight() / 2), rect.centerX() + (size.getWidth() / 2), rect.centerY() + (size.getHeight() / 2));
    }

    public static final Rect intersection(Rect rect, Rect rect2) {
        Intrinsics.checkNotNull(rect, "");
        Intrinsics.checkNotNull(rect2, "");
        // When Rect.intersect returns true it also overwrites the first rect with the overlap, so
        // the caller's rect changes; with no overlap that rect is left as it was and this method
        // throws.
        if (rect.intersect(rect2)) {
            return new Rect(Math.max(rect.left, rect2.left), Math.max(rect.top, rect2.top), Math.min(rect.right, rect2.right), Math.min(rect.bottom, rect2.bottom));
        }
        throw new IllegalArgumentException(("Given rects do not intersect " + rect + " <> " + rect2).toString());
    }

    /**
     * Shifts rect2 so the container's top-left becomes the origin, then scales by target size over
     * container size: container (100,100,300,200), target 400x200 and rect2 (150,120,250,180) give
     * (50,20,150,80) and then (100,40,300,160).
     */
    public static final Rect projectRect(Rect rect, Size size, Rect rect2) {
        Intrinsics.checkNotNull(rect, "");
        Intrinsics.checkNotNull(size, "");
        Intrinsics.checkNotNull(rect2, "");
        Rect rect3 = rect;
        Intrinsics.checkNotNull(rect3, "");
        Size size2 = new Size(rect3.width(), rect3.height());
        // Move rect2 into the coordinate space of the container rect.
        int offsetX = -rect3.left;
        int offsetY = -rect3.top;
        Intrinsics.checkNotNull(rect2, "");
        Rect rect4 = new Rect(rect2.left + offsetX, rect2.top + offsetY, rect2.right + offsetX, rect2.bottom + offsetY);
        Size size3 = size;
        Intrinsics.checkNotNull(size2, "");
        Intrinsics.checkNotNull(size3, "");
        Intrinsics.checkNotNull(rect4, "");
        Size size4 = size2;
        Intrinsics.checkNotNull(size4, "");
        SizeF sizeF = new SizeF((float) size4.getWidth(), (float) size4.getHeight());
        Intrinsics.checkNotNull(size3, "");
        SizeF sizeF2 = new SizeF((float) size3.getWidth(), (float) size3.getHeight());
        Intrinsics.checkNotNull(rect4, "");
        RectF rectF = new RectF((float) rect4.left, (float) rect4.top, (float) rect4.right, (float) rect4.bottom);
        Intrinsics.checkNotNull(sizeF, "");
        Intrinsics.checkNotNull(sizeF2, "");
        Intrinsics.checkNotNull(rectF, "");
        // Both container dimensions must be positive before they are used as divisors.
        if (!(((double) sizeF.getWidth()) > 0.0d)) {
            throw new IllegalArgumentException("Cannot project from container with non-positive dimensions".toString());
        } else if (((double) sizeF.getHeight()) > 0.0d) {
            RectF rectF2 = new RectF((rectF.left * sizeF2.getWidth()) / sizeF.getWidth(), (rectF.top * sizeF2.getHeight()) / sizeF.getHeight(), (rectF.right * sizeF2.getWidth()) / sizeF.getWidth(), (rectF.bottom * sizeF2.getHeight()) / sizeF.getHeight());
            Intrinsics.checkNotNull(rectF2, "");
            RectF rectF3 = rectF2;
            return new Rect(roundToInt(rectF3.left), roundToInt(rectF3.top), roundToInt(rectF3.right), roundToInt(rectF3.bottom));
        } else {
            throw new IllegalArgumentException("Cannot project from container with non-positive dimensions".toString());
        }
    }
}
