/*
 * Creates, once when the class loads, a single a1ExternalSyntheticLambda0 for the ghost-style,
 * dark-background, enabled button variant, with content from getProfileProxy.onActivityResized();
 * extraCallback() returns that same instance every time.
 */
package o;

public final class onCharacteristicChanged {
    private static final a1ExternalSyntheticLambda0 component;

    static {
    	setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> content = getProfileProxy.onActivityResized();
    	component = new a1ExternalSyntheticLambda0("it.prima.ui.component_GhostOnDarkBackgroundEnabled_null_PyxisButton_PyxisButtonGhostonDarkbackgroundEnabled_0_null", "PyxisButton", "PyxisButton Ghost on Dark background Enabled", "", content, null, false, null, null, null, null, 1952, null);
    }

    public static final a1ExternalSyntheticLambda0 extraCallback() {
        return component;
    }
}
