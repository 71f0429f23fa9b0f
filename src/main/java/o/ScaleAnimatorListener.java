/*
 * Applies each animated float to both scale axes of the holder's view, so the view scales
 * uniformly.
 */
package o;

import android.animation.ValueAnimator;

public final class ScaleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AnimatedViewBase animatedViewHolder = this.holder;
        // The animator must produce Float values, as ValueAnimator.ofFloat does; any other type
        // fails the cast.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        animatedViewHolder.view.setScaleX(floatValue);
        animatedViewHolder.view.setScaleY(floatValue);
    }

    public ScaleAnimatorListener(AnimatedViewHolder animatedViewHolder) {
        this.holder = animatedViewHolder;
    }

    private AnimatedViewHolder holder;
}
