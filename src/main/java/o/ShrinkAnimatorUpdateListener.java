/*
 * Animator update listener that, on each frame, interpolates a size between a start and an end
 * value by the animated fraction. It passes that size, together with the fixed bounds of a Rect,
 * to the spec's callback.
 */
package o;

import android.animation.ValueAnimator;
import android.graphics.Rect;

public final class ShrinkAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private ExtendedFabAnimationSpec spec;
    private float startValue;
    private float endValue;
    private Rect rect;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ExtendedFabAnimationSpec spec = this.spec;
        float startValue = this.startValue;
        float endValue = this.endValue;
        Rect rect = this.rect;
        float fraction = valueAnimator.getAnimatedFraction();
        // Linear interpolation: with start 10, end 30 and fraction 0.25, the size is (30 - 10) *
        // 0.25 + 10 = 15. Fraction 0 gives the start value and fraction 1 gives the end value.
        float size = (endValue - startValue) * fraction + startValue;
        // The rect's bounds are passed unchanged on every frame; only the size varies.
        spec.callback.onUpdate(rect.left, rect.top, rect.right, rect.bottom, size);
    }

    public ShrinkAnimatorUpdateListener(ExtendedFabAnimationSpec spec, float startValue, float endValue, Rect rect) {
        super();
        this.spec = spec;
        this.startValue = startValue;
        this.endValue = endValue;
        this.rect = rect;
    }
}
