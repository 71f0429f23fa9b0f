/*
 * Holds an animation's start delay, duration, interpolator, repeat count and repeat mode, and
 * copies them onto an Animator through applyTo. A null interpolator stands for
 * AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR in applyTo, equals, hashCode and toString alike.
 * Interpolators are compared and hashed by class only, so two specs whose interpolators share a
 * class but hold different parameters count as equal, and hashCode stays consistent with that.
 */
package o;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import com.google.android.material.animation.AnimationUtils;

public class AnimationSpec {

    public long startDelay;

    public long duration;

    public TimeInterpolator interpolator = null;

    /**
     * Neither constructor sets the repeat fields, so they keep the defaults of no repeats and
     * RESTART mode unless code in this package changes them.
     */
    int repeatCount = 0;

    int repeatMode = ValueAnimator.RESTART;


    /**
     * Duration falls back to 150 ms, and the interpolator stays null, which applyTo turns into the
     * fast-out-slow-in default.
     */
    public AnimationSpec(long startDelay) {
        this.startDelay = startDelay;
        this.duration = 150;
    }

    public AnimationSpec(long startDelay, long duration, TimeInterpolator interpolator){
        this.startDelay = startDelay;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    public final void applyTo(Animator animator) {
        animator.setStartDelay(this.startDelay);
        animator.setDuration(this.duration);
        animator.setInterpolator(this.interpolator == null ? AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR : this.interpolator);
        // Only ValueAnimator has repeat settings, so other Animator types receive just the delay,
        // duration and interpolator.
        if(animator instanceof ValueAnimator) {
            ((ValueAnimator)animator).setRepeatCount(this.repeatCount);
            ((ValueAnimator)animator).setRepeatMode(this.repeatMode);
        }
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof AnimationSpec)) {
            return false;
        } else {
            AnimationSpec spec = (AnimationSpec)other;
            if(this.startDelay != spec.startDelay) {
                return false;
            } else if(this.duration != spec.duration) {
                return false;
            } else if(this.repeatCount != spec.repeatCount) {
                return false;
            } else if(this.repeatMode != spec.repeatMode) {
                return false;
            } else {
                // Replacing null with the default first makes a spec with a null interpolator
                // equal one whose interpolator has the same class as the default.
                TimeInterpolator ownInterpolator = this.interpolator;
                if(ownInterpolator == null) {
                    ownInterpolator = AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR;
                }

                Class ownClass = ownInterpolator.getClass();
                TimeInterpolator otherInterpolator = spec.interpolator;
                if(otherInterpolator == null) {
                    otherInterpolator = AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR;
                }

                return ownClass.equals(otherInterpolator.getClass());
            }
        }
    }

    @Override
    public int hashCode() {
        long value = this.startDelay;
        // Folds the long into an int by XOR-ing its high and low 32 bits; for a delay of 150 the
        // high half is zero, so the result is 150.
        int result = (int)(value ^ value >>> 32);
        value = this.duration;
        result = (result * 31 + (int)(value ^ value >>> 32)) * 31;
        TimeInterpolator usedInterpolator = this.interpolator;
        if(usedInterpolator == null) {
            usedInterpolator = AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR;
        }

        // Uses the usual multiply-by-31 chain, and hashes the interpolator by class to match
        // equals.
        return ((result + usedInterpolator.getClass().hashCode()) * 31 + this.repeatCount) * 31 + this.repeatMode;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder().append("\n").append(this.getClass().getName()).append('{').append(Integer.toHexString(System.identityHashCode(this))).append(" delay: ").append(this.startDelay).append(" duration: ").append(this.duration).append(" interpolator: ");
        TimeInterpolator usedInterpolator = this.interpolator;
        if(usedInterpolator == null) {
            usedInterpolator = AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR;
        }

        return stringBuilder.append(usedInterpolator.getClass()).append(" repeatCount: ").append(this.repeatCount).append(" repeatMode: ").append(this.repeatMode).append("}\n").toString();
    }
}
