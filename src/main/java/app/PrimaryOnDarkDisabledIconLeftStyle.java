/*
 * Creates one PreviewComponent when the class initializes, passing
 * PrimaryOnDarkDisabledIconLeftPreview's content function together with fixed id, group and
 * display strings. getStyle returns that single instance on every call, so every caller gets the
 * same object and the component is never rebuilt after class initialization.
 */
package app;

public final class PrimaryOnDarkDisabledIconLeftStyle {
    private static final PreviewComponent STYLE;

    static {
        PrimaryOnDarkDisabledIconLeftPreview source = PrimaryOnDarkDisabledIconLeftPreview.INSTANCE;
        BinaryFunction<ComposerState, Integer, UnitValue> uid = PrimaryOnDarkDisabledIconLeftPreview.content();

        STYLE = new PreviewComponent(
                "it.prima.ui.component_PrimaryOnDarkBackgroundDisabledWithIconLeft_null_PyxisButton_PyxisButtonPrimaryonDarkbackgroundDisabledwithIconleft_0_null",
                "PyxisButton",
                "PyxisButton Primary on Dark background Disabled with Icon left",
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
