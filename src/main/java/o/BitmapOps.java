/*
 * Bitmap helpers: one crops a rectangle out of a source bitmap after checking that the rectangle
 * is non-empty and lies inside the source, and the other resizes a bitmap to a target size only
 * when the dimensions differ.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Size;

public final class BitmapOps {
    public static final Bitmap cropBitmap(Bitmap bitmap, Rect rect) {
        if (rect.left >= rect.right || rect.top >= rect.bottom) {
            throw new IllegalArgumentException("Cannot use negative crop".toString());
        }
        // Right and bottom are exclusive, so they may equal the width and height: a 100×50 bitmap
        // accepts Rect(0, 0, 100, 50).
        if (rect.left < 0 || rect.top < 0 || rect.bottom > bitmap.getHeight() || rect.right > bitmap.getWidth()) {
            throw new IllegalArgumentException("Crop is larger than source image".toString());
        }
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
        return createBitmap;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, Size size) {
        // When the sizes already match, the same instance is returned unscaled.
        if (size.getWidth() != bitmap.getWidth() || size.getHeight() != bitmap.getHeight()) {
            bitmap = Bitmap.createScaledBitmap(bitmap, size.getWidth(), size.getHeight(), false);
        }
        return bitmap;
    }
}
