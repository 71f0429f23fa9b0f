/*
 * Forwards each animator frame to a LottieDrawableHost. When the host's update mode resolves to
 * ENABLED, it invalidates the drawable. Otherwise it passes the value from the host's
 * extraCallbackWithResult to the host's listener, if one is set.
 */
package o;

import android.animation.ValueAnimator;

public final class AnimationUpdateForwarder implements ValueAnimator.AnimatorUpdateListener {
    private LottieDrawableHost lottieDrawable;

    public AnimationUpdateForwarder(LottieDrawableHost lottieDrawableHost) {
        this.lottieDrawable = lottieDrawableHost;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        LottieDrawableHost lottieDrawableHost = this.lottieDrawable;
        UpdateMode mode = lottieDrawableHost.ICustomTabsCallback;
        // A null mode falls back to UpdateModeDefaults.onActivityLayout() before it is compared
        // with ENABLED.
        if ((mode == null ? UpdateModeDefaults.onActivityLayout() : mode) == UpdateMode.ENABLED) {
            lottieDrawableHost.invalidateSelf();
            return;
        }
        // Only reached when the mode is not ENABLED, so the listener and invalidation never both
        // run for one frame.
        dispatchTouchEvent listener = lottieDrawableHost.onMinimized;
        if (listener != null) {
            listener.onActivityLayout(lottieDrawableHost.extraCallbackWithResult.onMessageChannelReady());
        }
    }
}
