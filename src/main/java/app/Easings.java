/*
 * Holds one cubic bezier easing curve, built once at class load and returned by the getter.
 */
package app;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;

public final class Easings {
    // Cubic bezier with control points (0.1, 0.1) and (0.0, 1.0).
    private static final Easing interpolator = (Easing) new CubicBezierEasing(0.1f, 0.1f, 0.0f, 1.0f);

    public static final Easing getInterpolator() {
        return interpolator;
    }
}
