/*
 * Animator listener that passes the end of an animation on to a Listener's onFinished. The owning
 * PagerAnimator is stored but not read here.
 */
package o;

import android.animation.Animator;

class PagerAnimatorEndListener extends BaseAnimatorListener {
    private Listener listener;
    private PagerAnimator owner;

    PagerAnimatorEndListener(PagerAnimator owner, Listener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        listener.onFinished();
    }

}
