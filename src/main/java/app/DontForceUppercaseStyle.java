/*
 * Creates one PreviewComponent when the class initializes, passing DontForceUppercasePreview's
 * content function together with fixed id, group and display strings. getStyle returns that single
 * instance on every call, so all callers share it and nothing rebuilds it.
 */
package app;

public final class DontForceUppercaseStyle {
    private static final PreviewComponent STYLE;

    static {
        DontForceUppercasePreview source = DontForceUppercasePreview.INSTANCE;
        BinaryFunction<ComposerState, Integer, UnitValue> uid = DontForceUppercasePreview.content();
        STYLE = new PreviewComponent(
                "it.prima.ui.component_PyxisButtonDontForceUppercase_null_PyxisButton_PyxisButtondon'tforceuppercase_0_null",
                "PyxisButton",
                "PyxisButton don't force uppercase",
                "",
                uid,
                null,
                false,
                null, null, null, null,
                1952,
                null
        );
    }

    public static final PreviewComponent getStyle() {
        return STYLE;
    }
}
