package app;

/**
 * Shares one cubic bezier easing curve, created once and reused.
 */
public final class Easings {
    // Cubic bezier with control points (0.1, 0.1) and (0.0, 1.0).
    private static final EasingCurve interpolator = (EasingCurve) new CubicBezierCurve(0.1f, 0.1f, 0.0f, 1.0f);

    public static final EasingCurve getInterpolator() {
        return interpolator;
    }
}
