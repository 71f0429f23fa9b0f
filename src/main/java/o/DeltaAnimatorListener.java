package o;

import android.animation.ValueAnimator;

/** Reports how much an integer animation value changed since the previous update. */
abstract class DeltaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * lastValue starts at 0, so the first delta is the whole first animated value. For values 0,
     * 30 and 50, the deltas are 0, 30 and 20.
     */
    private int lastValue = 0;

    abstract void onDelta(int delta);

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Integer values. Any other type throws ClassCastException here.
        int value = ((Integer) animator.getAnimatedValue()).intValue();
        onDelta(value - this.lastValue);
        this.lastValue = value;
    }
}
