/*
 * Passes each animation frame's value, unboxed from Float, to the receiver given at construction.
 */
package app;

import android.animation.ValueAnimator;

public final class FloatAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    private AnimatedFloatReceiver receiver;

    public FloatAnimatorListener(AnimatedFloatReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values; any other type makes this cast throw
        // ClassCastException.
        this.receiver.update(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
