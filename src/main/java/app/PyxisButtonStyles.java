/*
 * Builds, once at class load, the preview component for the disabled secondary PyxisButton on a
 * light background. It wraps the content lambda from PyxisButtonPreviewLambdas, and
 * getSecondaryOnLightDisabled returns that same instance on every call.
 */
package app;

public final class PyxisButtonStyles {
    private static final PreviewComponent secondaryOnLightDisabled;
    static {
        PyxisButtonPreviewLambdas lambdas = PyxisButtonPreviewLambdas.INSTANCE;
        BinaryFunction<ComposerState, Integer, UnitValue> value = PyxisButtonPreviewLambdas.secondaryOnLightDisabledContent();
        secondaryOnLightDisabled = new PreviewComponent("it.prima.ui.component_SecondaryOnLightBackgroundDisabled_null_PyxisButton_PyxisButtonSecondaryonLightbackgroundDisabled_0_null", "PyxisButton", "PyxisButton Secondary on Light background Disabled", "", value, null, false, null, null, null, null, 1952, null);
    }
    public static final PreviewComponent getSecondaryOnLightDisabled() {
        return secondaryOnLightDisabled;
    }
}
