/*
 * Static wrappers that call the constructors of Android's ContentInfo.Builder,
 * WindowInsets.Builder, WindowInsetsAnimation.Bounds and WindowInsetsAnimation, passing every
 * argument through unchanged.
 */
package o;

import android.content.ClipData;
import android.graphics.Insets;
import android.view.ContentInfo;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public final class InsetsFactory {
    /**
     * The body is empty, so a call has no effect beyond loading this class.
     */
    public static void init() {
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static WindowInsets.Builder newWindowInsetsBuilder(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static WindowInsetsAnimation.Bounds newInsetsBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    /**
     * typeMask selects the inset types to animate; durationMillis is the duration in milliseconds.
     */
    public static WindowInsetsAnimation newWindowInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
