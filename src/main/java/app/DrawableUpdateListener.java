/*
 * Pushes each new animated float into an AnimatedValueDrawable and asks it to redraw. The listener
 * is attached to a ValueAnimator, and the drawable it updates is fixed at construction.
 */
package app;

import android.animation.ValueAnimator;

public final class DrawableUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private AnimatedValueDrawable drawable;

    public DrawableUpdateListener(AnimatedValueDrawable animatedValueDrawable) {
        this.drawable = animatedValueDrawable;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AnimatedValueDrawable animatedValueDrawable = this.drawable;
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // The animated value must be a boxed Float or the cast throws ClassCastException. Writing
        // and invalidating only on change skips redraws for frames whose value repeats.
        if (animatedValueDrawable.value != floatValue) {
            animatedValueDrawable.value = floatValue;
            animatedValueDrawable.invalidateSelf();
        }
    }
}
