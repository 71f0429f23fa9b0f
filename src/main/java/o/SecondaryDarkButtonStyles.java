/*
 * Holds a single ComponentEntry, built once when the class loads, that describes a disabled
 * secondary PyxisButton on a dark background with content from
 * ButtonPreviewLambdas.previewContent(). The getter returns that same instance every time.
 */
package o;

public final class SecondaryDarkButtonStyles {
    private static final ComponentEntry SECONDARY_ON_DARK_DISABLED;

    static {
        ButtonPreviewLambdas lambdas = ButtonPreviewLambdas.INSTANCE;
        SECONDARY_ON_DARK_DISABLED = new ComponentEntry("it.prima.ui.component_SecondaryOnDarkBackgroundDisabled_null_PyxisButton_PyxisButtonSecondaryonDarkbackgroundDisabled_0_null", "PyxisButton", "PyxisButton Secondary on Dark background Disabled", "", ButtonPreviewLambdas.previewContent(), null, false, null, null, null, null, 1952, null);
    }

    public static final ComponentEntry getSecondaryOnDarkDisabled() {
        return SECONDARY_ON_DARK_DISABLED;
    }
}
