/*
 * Callable that builds a composition for a LottieAnimationView from a raw resource id, using the
 * view's context.
 */
package o;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class RawCompositionLoader implements Callable {
    private LottieAnimationView view;
    private int rawRes;

    public RawCompositionLoader(LottieAnimationView lottieAnimationView, int i) {
        this.view = lottieAnimationView;
        this.rawRes = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        LottieAnimationView lottieAnimationView = this.view;
        int rawRes = this.rawRes;
        // The view's cacheComposition flag picks the path: when set, fromRawRes is used; otherwise
        // fromRawResWithKey is called with a null key.
        if (lottieAnimationView.cacheComposition) {
            Context context = lottieAnimationView.getContext();
            return CompositionFactory.fromRawRes(context, rawRes);
        }
        return CompositionFactory.fromRawResWithKey(lottieAnimationView.getContext(), rawRes, null);
    }
}
