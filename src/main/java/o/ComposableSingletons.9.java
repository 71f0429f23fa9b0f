/*
 * Holds one lambda, built once during class initialization from the singleton
 * ComposableSingletons$Lambda, and hands it out through getLambda.
 */
package o;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    private static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> lambda = (setOriginatingUid) ensureLeftGlow.onActivityLayout(-2038174431, false, ComposableSingletons$Lambda.INSTANCE);

    public static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> getLambda() {
        return lambda;
    }
}
