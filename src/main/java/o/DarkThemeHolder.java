/*
 * Holds a single Theme built at class load, which dark() returns.
 */
package o;

public final class DarkThemeHolder {
    private static final Theme DARK = new Theme("Light", "SuccessDark", "", ThemeColors.Dark.successDark, null);

    public static final Theme dark() {
        return DARK;
    }
}
