/*
 * Animator update listener that passes each animated value to the bound ClockHandView.
 */
package o;

import android.animation.ValueAnimator;

public final class ClockHandUpdater implements ValueAnimator.AnimatorUpdateListener {

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // getAnimatedValue must return a Float, so the animator has to animate float values, or
        // the cast fails. The flag passed with each frame's value is always true.
        clockHandView.ICustomTabsCallback(((Float) valueAnimator.getAnimatedValue()).floatValue(), true);
    }

    private com.google.android.material.timepicker.ClockHandView clockHandView;

    public ClockHandUpdater(com.google.android.material.timepicker.ClockHandView clockHandView) {
        this.clockHandView = clockHandView;
    }
}
