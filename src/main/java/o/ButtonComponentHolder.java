/*
 * Holds one catalog entry, built once when the class loads. The entry pairs a fixed identifier, a
 * display name and a description with the shared preview content renderer, and getComponent
 * returns that same instance on every call.
 */
package o;

public final class ButtonComponentHolder {

    private static final CatalogComponent component;

    public static final CatalogComponent getComponent() {
        return component;
    }

    static {

        PreviewContent instance = PreviewContent.INSTANCE;

        RenderFunction<ComposeContext, Integer, NoResult> content = PreviewContent.getContent();

        component = new CatalogComponent("it.prima.ui.component_PrimaryOnLightBackgroundEnabledWithIconLeft_null_PyxisButton_PyxisButtonPrimaryonLightbackgroundEnabledwithIconleft_0_null", "PyxisButton", "PyxisButton Primary on Light background Enabled with Icon left", "", content, null, false, null, null, null, null, 1952, null);

    }
}
