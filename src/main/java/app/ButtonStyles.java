/*
 * Builds one shared button style once, when the class is initialized, and returns that same
 * instance on every call to its accessor.
 */
package app;

public final class ButtonStyles {

    private static final ButtonStyle PRIMARY_ON_LIGHT_DISABLED;

    static {
        final PreviewContents instance = PreviewContents.INSTANCE;
        final TwoArgFunction<RenderContext, Integer, EmptyResult> content = PreviewContents.content();
        // The style takes the preview content function from PreviewContents; most of its remaining
        // arguments are null or false.
        PRIMARY_ON_LIGHT_DISABLED = new ButtonStyle(
            "it.prima.ui.component_PrimaryOnLightBackgroundDisabled_null_PyxisButton_PyxisButtonPrimaryonLightbackgroundDisabled_0_null",
            "PyxisButton", "PyxisButton Primary on Light background Disabled",
            "", content, null, false, null, null,
            null, null, 1952, null );
    }

    public static ButtonStyle primaryOnLightDisabled() {
        return PRIMARY_ON_LIGHT_DISABLED;
    }
}
