/*
 * Turns each float from a ValueAnimator into a new corner radius for a
 * ClippableRoundedCornerLayout and keeps the clip bounds at the layout's current edges;
 * ContainerBackHelper attaches it when a back gesture is cancelled.
 */
package app;

import android.animation.ValueAnimator;
import com.google.android.material.internal.ClippableRoundedCornerLayout;

public final class CornerRadiusUpdater implements ValueAnimator.AnimatorUpdateListener {
    private ClippableRoundedCornerLayout layout;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ClippableRoundedCornerLayout clippableRoundedCornerLayout = this.layout;
        // The animated value is cast to Float, so the animator must be built with ofFloat.
        clippableRoundedCornerLayout.updateClipBoundsAndCornerRadius(clippableRoundedCornerLayout.getLeft(), clippableRoundedCornerLayout.getTop(), clippableRoundedCornerLayout.getRight(), clippableRoundedCornerLayout.getBottom(), ((Float) valueAnimator.getAnimatedValue()).floatValue());
    }

    public CornerRadiusUpdater(ClippableRoundedCornerLayout clippableRoundedCornerLayout) {
        this.layout = clippableRoundedCornerLayout;
    }
}
