/*
 * Supplies one shared ThemeColor, built once from the palette's NEUTRAL_85 value.
 */
package o;

public final class DeviceColor {
    private static final ThemeColor COLOR = new ThemeColor("Light", "Neutral85", "", Palette.Colors.NEUTRAL_85, null);

    public static final ThemeColor get() {
        return COLOR;
    }
}
