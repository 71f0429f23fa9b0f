/*
 * Returns a flag from the density value the composer supplies: true when its extraCallback()
 * exceeds 1, false below API 24, and otherwise whether its onActivityLayout() exceeds the device's
 * stable density scale. Each branch closes the group opened at the start exactly once.
 */
package o;

import android.os.Build;
import android.util.DisplayMetrics;

public final class getExternalCacheDirs {
    public static final boolean onActivityLayout(restoreChildFragmentState composer) {
        composer.ICustomTabsCallback(-2126183643);
        setMasked density = (setMasked) composer.onActivityLayout((setExitSharedElementCallback) process.onActivityResized());
        boolean result = true;
        if (density.extraCallback() > 1.0f) {
            composer.onPostMessage();
        } else if (Build.VERSION.SDK_INT < 24) {
            composer.onPostMessage();
            result = false;
        } else {
            boolean larger;
            // The stable dpi, an API 24 field, is divided by 160 to give a scale; for example, 480
            // dpi gives 3.0.
            float stableDensity = DisplayMetrics.DENSITY_DEVICE_STABLE / 160.0f;
            if (density.onActivityLayout() > stableDensity) {
                larger = true;
            } else {
                larger = false;
            }
            composer.onPostMessage();
            result = larger;
        }
        return result;
    }
}
