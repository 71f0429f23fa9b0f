/*
 * Holds one static function, built once from the singleton callback and a fixed integer key, and
 * hands it out through onActivityResized().
 */
package o;

public final class writeDescriptor {
    public static final writeDescriptor onActivityResized = new writeDescriptor();
    private static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> callback = (setOriginatingUid) ensureLeftGlow.onActivityLayout(-2090157515, false, writeDescriptor$ICustomTabsCallback.onActivityResized);

    public static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> onActivityResized() {
        return callback;
    }
}
