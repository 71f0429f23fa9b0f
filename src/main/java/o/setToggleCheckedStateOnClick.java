/*
 * A Drawable that reports translucent opacity, ignores colour filters, declares itself not
 * stateful and invalidates itself whenever extraCallback() is called. Alpha and intrinsic size
 * queries throw instead of answering.
 */
package o;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class setToggleCheckedStateOnClick extends Drawable implements setCloseIconVisible.extraCallbackWithResult {

    private setMaxImageSize onActivityResized;
    private setSingleSelection extraCallback;
    private Rect ICustomTabsCallback;

    @Override
    public int getAlpha() {
        throw null;
    }

    @Override
    public void setAlpha(int alpha) {
        throw null;
    }

    @Override
    public int getIntrinsicHeight() {
        throw null;
    }

    @Override
    public int getIntrinsicWidth() {
        throw null;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void draw(Canvas canvas) {
        // The conditions are checked left to right, so with empty bounds draw returns without
        // calling getAlpha.
        if (!getBounds().isEmpty() && getAlpha() != 0 && isVisible()) {
            throw null;
        }
    }

    @Override
    public final void extraCallback() {
        invalidateSelf();
    }

    @Override
    public boolean isStateful() {
        return false;
    }

    @Override
    public boolean onStateChange(int[] state) {
        return super.onStateChange(state);
    }
}
