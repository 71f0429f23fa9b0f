/*
 * Creates one PreviewComponent when the class initializes, passing GhostOnDarkDisabledPreview's
 * content function together with fixed id, group and display strings. getStyle returns that single
 * instance on every call, so all callers share it and nothing rebuilds it.
 */
package app;

public final class GhostOnDarkDisabledStyle {
    private static final PreviewComponent STYLE;

    static {
        GhostOnDarkDisabledPreview source = GhostOnDarkDisabledPreview.INSTANCE;
        BinaryFunction<ComposerState, Integer, UnitValue> uid = GhostOnDarkDisabledPreview.content();

        STYLE = new PreviewComponent(
                "it.prima.ui.component_GhostOnDarkBackgroundDisabled_null_PyxisButton_PyxisButtonGhostonDarkbackgroundDisabled_0_null",
                "PyxisButton",
                "PyxisButton Ghost on Dark background Disabled",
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
