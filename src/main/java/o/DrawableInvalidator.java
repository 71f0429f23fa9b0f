package o;

import android.graphics.drawable.Drawable;

public final class DrawableInvalidator implements Runnable {
    private LottieDrawableHost drawable;

    @Override
    public final void run() {
        LottieDrawableHost lottieDrawableHost = this.drawable;
        Drawable.Callback callback = lottieDrawableHost.getCallback();
        // Skips the redraw when the drawable has no callback set.
        if (callback != null) {
            callback.invalidateDrawable(lottieDrawableHost);
        }
    }

    public DrawableInvalidator(LottieDrawableHost lottieDrawableHost) {
        this.drawable = lottieDrawableHost;
    }
}
