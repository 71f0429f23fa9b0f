/*
 * Creates, once when the class loads, a single a1ExternalSyntheticLambda0 for the primary,
 * dark-background, enabled button variant with a left icon, using content from
 * setAlias.onActivityLayout(); ICustomTabsCallback() returns that same instance every time.
 */
package o;

public final class onCharacteristicReadRequest {
    private static final a1ExternalSyntheticLambda0 component;

    static {
    	setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> content = setAlias.onActivityLayout();
    	component = new a1ExternalSyntheticLambda0("it.prima.ui.component_PrimaryOnDarkBackgroundEnabledWithIconLeft_null_PyxisButton_PyxisButtonPrimaryonDarkbackgroundEnabledwithIconleft_0_null", "PyxisButton", "PyxisButton Primary on Dark background Enabled with Icon left", "", content, null, false, null, null, null, null, 1952, null);
    }

    public static final a1ExternalSyntheticLambda0 ICustomTabsCallback() {
        return component;
    }
}
