/*
 * A Runnable that, when run, asks the wrapped LottieDrawable's current callback to invalidate that
 * drawable, and does nothing if no callback is attached.
 */
package o;

import com.airbnb.lottie.LottieDrawable;

import android.graphics.drawable.Drawable;

public final class DrawableInvalidator implements Runnable {
    private LottieDrawable drawable;

    @Override
    public final void run() {
        LottieDrawable lottieDrawableHost = this.drawable;
        // The callback is read at run time rather than at construction, so a callback attached or
        // cleared later is honored.
        Drawable.Callback callback = lottieDrawableHost.getCallback();
        if (callback != null) {
            callback.invalidateDrawable(lottieDrawableHost);
        }
    }

    public DrawableInvalidator(LottieDrawable lottieDrawableHost) {
        this.drawable = lottieDrawableHost;
    }
}
