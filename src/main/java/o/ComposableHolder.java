/*
 * Holds one shared callback, built once at class load by passing
 * ComposableHolder$Callback.INSTANCE to ensureLeftGlow.onActivityLayout with the constant
 * -1416533375 and false.
 */
package o;

public final class ComposableHolder {
    public static final ComposableHolder INSTANCE = new ComposableHolder();

    private static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> callback =
            (setOriginatingUid) ensureLeftGlow.onActivityLayout(-1416533375, false, ComposableHolder$Callback.INSTANCE);

    public static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> getCallback() {
        return callback;
    }
}
