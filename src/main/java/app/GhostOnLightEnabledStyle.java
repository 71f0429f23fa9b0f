/*
 * Creates one PreviewComponent when the class initializes, passing GhostOnLightEnabledPreview's
 * content function together with fixed id, group and display strings. getStyle returns that single
 * instance on every call, so all callers share it and nothing rebuilds it.
 */
package app;

public final class GhostOnLightEnabledStyle {
    private static final PreviewComponent STYLE;

    static {
        GhostOnLightEnabledPreview source = GhostOnLightEnabledPreview.INSTANCE;
        BinaryFunction<ComposerState, Integer, UnitValue> uid = GhostOnLightEnabledPreview.content();

        STYLE = new PreviewComponent(
                "it.prima.ui.component_GhostOnLightBackgroundEnabled_null_PyxisButton_PyxisButtonGhostonLightbackgroundEnabled_0_null",
                "PyxisButton",
                "PyxisButton Ghost on Light background Enabled",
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
