/*
 * Crops a camera frame to the part inside a finder rectangle. Both methods first require the
 * finder to lie within the preview rect, with edges included. They then pass the preview rect, the
 * bitmap's size and a target rect to RectGeometry.projectRect. The result is intersected with the
 * rect (0,0,width,height) and the bitmap is cropped to it with BitmapCropper.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Size;

public final class FinderCropper {
    /**
     * Width and height of the rect: (0,0,640,480) gives 640x480, and (10,20,110,220) gives 100x200.
     */
    private static final Size rectSize(Rect rect) {
        return new Size(rect.right - rect.left, rect.bottom - rect.top);
    }

    public static final Bitmap cropToViewFinder(Bitmap bitmap, Rect rect, Rect rect2) {
        Checks.checkNotNull(bitmap, "");
        Checks.checkNotNull(rect, "");
        Checks.checkNotNull(rect2, "");
        // Equal edges pass: with preview (0,0,640,480), the finder (0,0,640,480) is accepted, but
        // a finder with left -1 or bottom 481 throws.
        if (rect2.left < rect.left || rect2.right > rect.right || rect2.top < rect.top || rect2.bottom > rect.bottom) {
            throw new IllegalArgumentException(("View finder " + rect2 + " is outside preview image bounds " + rect).toString());
        }
        Checks.checkNotNull(bitmap, "");
        Rect projectRect = RectGeometry.projectRect(rect, new Size(bitmap.getWidth(), bitmap.getHeight()), rect2);
        Checks.checkNotNull(bitmap, "");
        Size size = new Size(bitmap.getWidth(), bitmap.getHeight());
        Checks.checkNotNull(size, "");
        return BitmapCropper.cropBitmap(bitmap, RectGeometry.intersection(projectRect, new Rect(0, 0, size.getWidth(), size.getHeight())));
    }

    public static final Bitmap cropToCardFinder(Bitmap bitmap, Rect rect, Rect rect2) {
        Checks.checkNotNull(bitmap, "");
        Checks.checkNotNull(rect, "");
        Checks.checkNotNull(rect2, "");
        if (rect2.left < rect.left || rect2.right > rect.right || rect2.top < rect.top || rect2.bottom > rect.bottom) {
            throw new IllegalArgumentException("Card finder is outside preview image bounds".toString());
        }
        // The card path does not project the card finder itself. It projects a rect from
        // RectGeometry.centerRect, built from the preview rect's size after roundSize and from the
        // card finder.
        Rect centerRect = RectGeometry.centerRect(RectGeometry.roundSize(rectSize(rect)), rect2);
        Checks.checkNotNull(bitmap, "");
        Rect projectRect = RectGeometry.projectRect(rect, new Size(bitmap.getWidth(), bitmap.getHeight()), centerRect);
        Checks.checkNotNull(bitmap, "");
        Size size = new Size(bitmap.getWidth(), bitmap.getHeight());
        Checks.checkNotNull(size, "");
        return BitmapCropper.cropBitmap(bitmap, RectGeometry.intersection(projectRect, new Rect(0, 0, size.getWidth(), size.getHeight())));
    }
}
