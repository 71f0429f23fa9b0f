/*
 * Holds process-wide wrappers for the ComposableSingletons$Lambda bodies, each made by
 * ensureLeftGlow.onActivityLayout from a distinct integer key, false and the body instance. Four
 * results are kept in static fields and exposed through getters that other composable bodies call.
 * The static block makes four more such calls without storing them. Field initialisers run in
 * textual order before the static block, so INSTANCE and the four fields already exist when those
 * calls run.
 */
package o;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    private static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> lambda2 = (setOriginatingUid) ensureLeftGlow.onActivityLayout(
        901172248, false, ComposableSingletons$Lambda2.INSTANCE);

    private static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> lambda3 = (setOriginatingUid) ensureLeftGlow.onActivityLayout(
        -1115111878, false, ComposableSingletons$Lambda3.INSTANCE);
    private static setWhitelistedRestrictedPermissions<size, restoreChildFragmentState, Integer, getGlEsVersion> lambda6 = (setWhitelistedRestrictedPermissions) ensureLeftGlow.onActivityLayout(
        1450772180, false, ComposableSingletons$Lambda6.INSTANCE);
    private static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> lambda7 = (setOriginatingUid) ensureLeftGlow.onActivityLayout(
        27506646, false, ComposableSingletons$Lambda7.INSTANCE);

    static {
        ensureLeftGlow.onActivityLayout(574868056, false, ComposableSingletons$Lambda0.INSTANCE);
        ensureLeftGlow.onActivityLayout(129485588, false, ComposableSingletons$Lambda1.INSTANCE);
        ensureLeftGlow.onActivityLayout(-349257626, false, ComposableSingletons$Lambda5.INSTANCE);
        ensureLeftGlow.onActivityLayout(-1201207018, false, ComposableSingletons$Lambda4.INSTANCE);
    }

    /**
     * Each getter returns the same object on every call, because the fields are only assigned
     * during class initialisation.
     */
    public static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> getLambda2$compose_release() {
        return lambda2;
    }

    public static setWhitelistedRestrictedPermissions<size, restoreChildFragmentState, Integer, getGlEsVersion> getLambda6$compose_release() {
        return lambda6;
    }

    public static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> getLambda7$compose_release() {
        return lambda7;
    }

    public static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> getLambda3$compose_release() {
        return lambda3;
    }
}
