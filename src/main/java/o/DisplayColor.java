/*
 * Supplies one shared ThemeColor, built once from the palette's ERROR_BASE value.
 */
package o;

public final class DisplayColor {
    private static final ThemeColor COLOR = new ThemeColor("Light", "ErrorBase", "", Palette.Colors.ERROR_BASE, null);

    public static final ThemeColor get() {
        return COLOR;
    }
}
