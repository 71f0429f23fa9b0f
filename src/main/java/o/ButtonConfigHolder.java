/*
 * Holds one shared button configuration, built once when the class is first initialized and
 * returned by getConfig to every caller.
 */
package o;

public final class ButtonConfigHolder {
    private static final ButtonConfig CONFIG;

    public static final ButtonConfig getConfig() {
        return CONFIG;
    }

    static {
        // The preview resolver is fetched first and passed as the fifth constructor argument;
        // every other argument is a fixed literal.
        Resolver<Scope, Integer, Value> defaultResolver = GhostButtonPreviews.getPreviewContent();
        CONFIG = new ButtonConfig(
                "it.prima.ui.component_GhostOnLightBackgroundEnabledWithIconLeft_null_PyxisButton_PyxisButtonGhostonLightbackgroundEnabledwithIconleft_0_null",
                "PyxisButton",
                "PyxisButton Ghost on Light background Enabled with Icon left",
                "",
                defaultResolver,
                null,
                false,
                null, null, null, null, 1952, null
        );
    }

}
