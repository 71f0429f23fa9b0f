/*
 * Returns the current window's size as a Rect. It uses window metrics on API 30 and later, and the
 * default display's metrics before that.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Window;

public final class WindowBounds {
    public static final Rect getWindowBounds(Window window) {
        Intrinsics.checkNotNullParameter(window, "");
        Rect bounds;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = window.getWindowManager().getCurrentWindowMetrics().getBounds();
            Intrinsics.checkNotNull(bounds);
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // The older path always starts at 0,0 and uses the display's size, not the window's
            // own position.
            bounds = new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
        }
        return bounds;
    }
}
