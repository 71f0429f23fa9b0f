/*
 * Supplies one shared ThemeColor, built once from the palette's NEUTRAL_75 value.
 */
package o;

public final class StorageColor {
    private static final ThemeColor COLOR = new ThemeColor("Light", "Neutral75", "", Palette.Colors.NEUTRAL_75, null);

    public static final ThemeColor get() {
        return COLOR;
    }
}
