/*
 * Holds two callbacks, each built once at class initialisation by passing the content or restart
 * singleton to ensureLeftGlow.onActivityLayout with a fixed int key and false. The getters return
 * those same instances on every call, and the restart callback fetches the content one through
 * getContentLambda.
 */
package o;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    private static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> contentLambda = (setOriginatingUid) ensureLeftGlow.onActivityLayout(-1039214316, false, ComposableSingletons$ContentLambda.INSTANCE);
    private static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> restartLambda = (setOriginatingUid) ensureLeftGlow.onActivityLayout(436021814, false, ComposableSingletons$RestartLambda.INSTANCE);

    public static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> getRestartLambda() {
        return restartLambda;
    }

    public static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> getContentLambda() {
        return contentLambda;
    }
}
