/*
 * The static initializer builds the shared callback once, from ensureLeftGlow.onActivityLayout
 * with a fixed id, false and the shared createInsecureL2capChannel$extraCallback;
 * onActivityLayout() returns it.
 */
package o;

public final class createInsecureL2capChannel {
    private static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> callback;
    public static final createInsecureL2capChannel onActivityLayout = new createInsecureL2capChannel();

    public static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> onActivityLayout() {
        return callback;
    }

    static {
        callback = (setOriginatingUid) ensureLeftGlow.onActivityLayout(-1892386811, false, createInsecureL2capChannel$extraCallback.ICustomTabsCallback);
    }
}
