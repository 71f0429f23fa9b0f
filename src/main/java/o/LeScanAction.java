/*
 * Holds one shared setOriginatingUid action. It is built once, when the class loads, by passing
 * LeScanActionCallback.INSTANCE through ensureLeftGlow.onActivityLayout, and getAction returns it.
 */
package o;

public final class LeScanAction {
    public static final LeScanAction INSTANCE = new LeScanAction();
    private static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> action = (setOriginatingUid) ensureLeftGlow.onActivityLayout(-2097989119, false, LeScanActionCallback.INSTANCE);

    public static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> getAction() {
        return action;
    }
}
