/*
 * Creates, once when the class loads, a single a1ExternalSyntheticLambda0 for the primary,
 * light-background, enabled button variant at large font scale, with content from
 * createBond.extraCallbackWithResult(); extraCallbackWithResult() returns that same instance.
 */
package o;

public final class onCharacteristicWriteRequest {
    private static final a1ExternalSyntheticLambda0 component;

    static {
    	setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> content = createBond.extraCallbackWithResult();
    	component = new a1ExternalSyntheticLambda0("it.prima.ui.component_PrimaryOnLightBackgroundEnabled_null_PyxisButton_PyxisButtonPrimaryonLightbackgroundEnabledwithlargefontscale_1_null", "PyxisButton", "PyxisButton Primary on Light background Enabled with large font scale", "", content, null, false, null, null, null, null, 1952, null);
    }

    public static final a1ExternalSyntheticLambda0 extraCallbackWithResult() {
        return component;
    }
}
