/*
 * Supplies one shared ThemeColor, built once from the palette's ERROR_DARK value.
 */
package o;

public final class SplitColor {
    private static final ThemeColor COLOR = new ThemeColor("Light", "ErrorDark", "", Palette.Colors.ERROR_DARK, null);

    public static final ThemeColor get() {
        return COLOR;
    }
}
