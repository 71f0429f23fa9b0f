/*
 * Supplies one shared ThemeColor, built once from the palette's NEUTRAL_50 value.
 */
package o;

public final class ContextColor {
    private static final ThemeColor COLOR = new ThemeColor("Light", "Neutral50", "", Palette.Colors.NEUTRAL_50, null);

    public static final ThemeColor get() {
        return COLOR;
    }
}
