/*
 * Copies each animated value of a ValueAnimator, read as a Float, into the alpha of the owner's
 * fadingView on every update.
 */
package o;

import android.animation.ValueAnimator;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private FadeAnimationHost owner;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float alpha = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        this.owner.fadingView.setAlpha(alpha);
    }

    public AlphaUpdateListener(FadeAnimationHost owner) {
        this.owner = owner;
    }
}
