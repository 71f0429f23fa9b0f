/*
 * Holds one callback built once at class load by ensureLeftGlow.onActivityLayout from
 * createRelative$extraCallback.INSTANCE; every callback() call returns that same object.
 */
package o;

public final class createRelative {

    private static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> callback = (setOriginatingUid) ensureLeftGlow.onActivityLayout(-90053300, false, createRelative$extraCallback.INSTANCE);
    public static final createRelative INSTANCE = new createRelative();

    public static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> callback() {
        return callback;
    }
}
