/*
 * Switches a window between laying out inside or behind the system bars. On API 30 and later it
 * uses Window.setDecorFitsSystemWindows. Earlier versions set or clear three layout flags on the
 * decor view. The helper can also build a WindowInsetsControllerCompat for a window and its decor
 * view.
 */
package o;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public final class WindowInsetsHelper {

    public static void setEdgeToEdge(Window window, boolean decorFitsSystemWindows) {
        // Window.setDecorFitsSystemWindows exists only from API 30, so older versions take the
        // flag path.
        if (Build.VERSION.SDK_INT >= 30) {
            Api30Impl.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
        } else {
            LegacyImpl.setSystemUiFlags(window, decorFitsSystemWindows);
        }
    }

    /**
     * Wraps the given window and decor view in a compat controller for showing, hiding and styling
     * system bars.
     */
    public static WindowInsetsControllerCompat createController(Window window, View decorView) {
        return new WindowInsetsControllerCompat(window, decorView);
    }

    /**
     * Path for versions below API 30, using the older system UI visibility flags.
     */
    static class LegacyImpl {
        static void setSystemUiFlags(Window window, boolean decorFitsSystemWindows) {
            View decorView = window.getDecorView();
            // The current flags are read first, so bits other than the three layout flags are
            // kept.
            int systemUiVisibility = decorView.getSystemUiVisibility();
            int newVis = systemUiVisibility;
            // true clears LAYOUT_STABLE, LAYOUT_FULLSCREEN and LAYOUT_HIDE_NAVIGATION, and false
            // sets them. For example, starting from 0 with false gives 0x100 | 0x400 | 0x200 =
            // 0x700.
            newVis = decorFitsSystemWindows ? newVis & ~(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION) : newVis | (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            decorView.setSystemUiVisibility(newVis);
        }
    }

    /**
     * Path for API 30 and later, delegating directly to the window.
     */
    static class Api30Impl {
        static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
        }
    }
}
