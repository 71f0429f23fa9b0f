/*
 * Holds a single Theme built at class load, which light() returns.
 */
package o;

public final class LightThemeHolder {
    private static final Theme LIGHT = new Theme("Light", "SuccessLight", "", ThemeColors.Dark.successLight, null);

    public static final Theme light() {
        return LIGHT;
    }
}
