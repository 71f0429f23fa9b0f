/*
 * Moves between Android Canvas objects and the DrawCanvas type by storing a Canvas inside a
 * WrappedCanvas and reading it back out.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class CanvasHelper {
    private static final Canvas sharedCanvas = new Canvas();

    public static final Canvas getSharedCanvas() {
        return sharedCanvas;
    }

    /**
     * Only an AndroidBitmapImage is accepted; any other image type throws, because there is no
     * Bitmap to draw into.
     */
    public static final DrawCanvas wrapBitmap(BitmapImage image) {
        WrappedCanvas wrapper = new WrappedCanvas();
        if (image instanceof AndroidBitmapImage) {
            Bitmap bitmap = ((AndroidBitmapImage) image).getBitmap();
            wrapper.canvas = new Canvas(bitmap);
            return (DrawCanvas) wrapper;
        }
        throw new UnsupportedOperationException("Unable to obtain android.graphics.Bitmap");
    }

    public static final DrawCanvas wrapCanvas(Canvas canvas) {
        WrappedCanvas wrapper = new WrappedCanvas();
        wrapper.canvas = canvas;
        return (DrawCanvas) wrapper;
    }

    /**
     * The argument must be a WrappedCanvas, as made by the wrap methods, or the cast fails.
     */
    public static final Canvas unwrapCanvas(DrawCanvas drawCanvas) {
        NullChecks.checkNotNull(drawCanvas, "");
        return ((WrappedCanvas) drawCanvas).canvas;
    }
}
