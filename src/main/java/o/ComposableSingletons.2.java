/*
 * Builds one wrapper around the Lambda1 callback when the class loads, passing a fixed integer key
 * and a false flag, and returns that same wrapper from its getter.
 */
package o;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    private static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> lambda1 = (setOriginatingUid) ensureLeftGlow.onActivityLayout(-765430139, false, ComposableSingletons$Lambda1.INSTANCE);

    public static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> getLambda1() {
        return lambda1;
    }
}
