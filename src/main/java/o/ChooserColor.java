/*
 * Supplies one shared ThemeColor, built once from the palette's successBase() value.
 */
package o;

public final class ChooserColor {
    private static final ThemeColor COLOR = new ThemeColor("Light", "SuccessBase", "", Palette.Colors.successBase(), null);

    public static final ThemeColor get() {
        return COLOR;
    }
}
