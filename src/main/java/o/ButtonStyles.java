/*
 * Holds one shared preview descriptor for a secondary button on a light background with a left
 * icon, returned by a static accessor.
 */
package o;

public final class ButtonStyles {
    public static final BrowserComponent secondaryOnLightButton() {
        return SECONDARY_ON_LIGHT_BUTTON;
    }

    /**
     * Created once when the class initializes, so every accessor call returns this same instance.
     */
    private static final BrowserComponent SECONDARY_ON_LIGHT_BUTTON = new BrowserComponent(
        "it.prima.ui.component_SecondaryOnLightBackgroundEnabledWithIconLeft_null_PyxisButton_PyxisButtonSecondaryonLightbackgroundEnabledwithIconleft_0_null",
        "PyxisButton",
        "PyxisButton Secondary on Light background Enabled with Icon left",
        "",
        ButtonPreviews.INSTANCE.secondaryOnLightWithIconLeft(),
        null,
        false,
        null,
        null,
        null,
        null,
        1952,
        null
    );
}
