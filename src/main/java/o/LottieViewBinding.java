/*
 * View binding that holds a root ConstraintLayout, a LottieAnimationView and an inner content
 * layout. All three are passed to the public constructor rather than inflated here, and getRoot
 * returns the root.
 */
package o;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieViewBinding implements ViewBinding {
    public final LottieAnimationView animationView;
    /**
     * This field is not exposed. Callers can reach only the root and the animation view.
     */
    private ConstraintLayout contentLayout;
    public final ConstraintLayout rootView;

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public LottieViewBinding(ConstraintLayout rootView, LottieAnimationView animationView, ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.contentLayout = contentLayout;
    }
}
