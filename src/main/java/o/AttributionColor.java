/*
 * Supplies one shared ThemeColor, built once from the palette's NEUTRAL_95 value.
 */
package o;

public final class AttributionColor {
    private static final ThemeColor COLOR = new ThemeColor("Light", "Neutral95", "", Palette.Colors.NEUTRAL_95, null);

    public static final ThemeColor get() {
        return COLOR;
    }
}
