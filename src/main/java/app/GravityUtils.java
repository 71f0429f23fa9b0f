/*
 * Static pass-throughs to Android's Gravity: placing a width-by-height box inside container into
 * outRect, and resolving relative gravity for a layout direction.
 */
package app;

import android.graphics.Rect;
import android.view.Gravity;

public final class GravityUtils {
    public static void applyGravity(int gravity, int width, int height, Rect container, Rect outRect, int layoutDirection) {
        Gravity.apply(gravity, width, height, container, outRect, layoutDirection);
    }

    public static int absoluteGravity(int gravity, int layoutDirection) {
        return Gravity.getAbsoluteGravity(gravity, layoutDirection);
    }
}
