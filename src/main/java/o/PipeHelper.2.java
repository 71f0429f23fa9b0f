/*
 * A singleton holding one two-argument function, built once at class load by
 * ensureLeftGlow.onActivityLayout from PipeHelperAction.INSTANCE.
 */
package o;

public final class PipeHelper {
    public static final PipeHelper INSTANCE = new PipeHelper();
    private static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> function = (setOriginatingUid) ensureLeftGlow.onActivityLayout(-395316298, false, PipeHelperAction.INSTANCE);

    public static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> getFunction() {
        return function;
    }
}
