/*
 * Runnable that builds the spec's animator with true, attaches a listener wrapping the same spec,
 * and starts it; the listener is added before start so it also sees the start.
 */
package o;

import android.animation.AnimatorSet;

public final class ExtendAnimationRunnable implements Runnable {
    private ExtendedFabAnimationSpec spec;

    @Override
    public final void run() {
        ExtendedFabAnimationSpec spec = this.spec;
        AnimatorSet animator = spec.createAnimator(true);
        animator.addListener(new ExtendedFabAnimationSpecListener(spec));
        animator.start();
    }

    public ExtendAnimationRunnable(ExtendedFabAnimationSpec spec) {
        super();
        this.spec = spec;
    }
}
