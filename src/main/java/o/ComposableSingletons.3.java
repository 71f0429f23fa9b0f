/*
 * Holds one static callback, built at class load by passing a fixed key, false and the
 * ComposableSingletons$Lambda instance to ensureLeftGlow.onActivityLayout. getLambda returns that
 * callback.
 */
package o;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    private static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> lambda =
        (setOriginatingUid) ensureLeftGlow.onActivityLayout(
            -2036405951, false, ComposableSingletons$Lambda.INSTANCE
        );

    public static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> getLambda() {
        return lambda;
    }
}
