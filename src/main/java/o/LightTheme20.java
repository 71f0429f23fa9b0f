/*
 * Holds one shared light colour set named White20, built once from the WHITE_20 constant and
 * returned on each call.
 */
package o;

public final class LightTheme20 {

    private static final ThemeColors LIGHT_THEME = new ThemeColors(
        "Light",
        "White20",
        "",
        ColorConstants.Colors.WHITE_20, null);

    public static final ThemeColors getLightTheme() {
        return LIGHT_THEME;
    }
}
