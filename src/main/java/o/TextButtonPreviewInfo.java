/*
 * Builds one PreviewInfo in the static initializer, with content from
 * PreviewLambdas.textButtonPreview(), and previewInfo() returns that same instance on every call.
 */
package o;

public final class TextButtonPreviewInfo {
    private static final PreviewInfo previewButton;

    static {
        PreviewLambdas lambdas = PreviewLambdas.instance;
        TwoArgFunction<UiComposer, Integer, UnitValue> content = PreviewLambdas.textButtonPreview();
        previewButton = new PreviewInfo("it.prima.ui.component_PyxisTextButtonPreview_null_DefaultGroup_PyxisTextButtonPreview_0_null", "Default Group", "PyxisTextButtonPreview", "", content, null, false, null, null, null, null, 1952, null);
    }

    public static final PreviewInfo previewInfo() {
        return previewButton;
    }
}
