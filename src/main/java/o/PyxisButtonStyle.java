/*
 * Holds one button style descriptor, built once when the class loads, with the button style uid
 * from ComponentStyles.
 */
package o;

public final class PyxisButtonStyle {
    private static final a1ExternalSyntheticLambda0 STYLE;

    static {
        ComponentStyles componentStyles = ComponentStyles.INSTANCE;
        setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> uid = ComponentStyles.getButtonStyleUid();
        STYLE = new a1ExternalSyntheticLambda0("it.prima.ui.component_PrimaryOnLightBackgroundEnabledWithIconRight_null_PyxisButton_PyxisButtonPrimaryonLightbackgroundEnabledwithIconright_0_null", "PyxisButton", "PyxisButton Primary on Light background Enabled with Icon right", "", uid, null, false, null, null, null, null, 1952, null);
    }

    /**
     * Returns the same shared instance on every call, so callers must not expect a fresh
     * descriptor.
     */
    public static final a1ExternalSyntheticLambda0 getStyle() {
        return STYLE;
    }
}
