/*
 * When run, checks the view's extraCallbackWithResult flag at that moment and returns
 * CompositionLoader.loadCached with the view's context and stored key if it is set, otherwise
 * CompositionLoader.load with a null third argument.
 */
package o;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class AnimationLoadTask implements Callable {
    private LottieAnimationView view;
    private String cacheKey;
    @Override
    public final Object call() {
        LottieAnimationView animationView = view;
        String str = cacheKey;
        return (animationView.extraCallbackWithResult)?CompositionLoader.loadCached(animationView.getContext(), str): CompositionLoader.load(animationView.getContext(), str, null);
    }
    public AnimationLoadTask(LottieAnimationView animationView, String str) {
        this.view = animationView;
        this.cacheKey = str;
    }
}
