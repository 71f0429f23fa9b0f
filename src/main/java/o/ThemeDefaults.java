/*
 * Creates one Theme at class load from fixed names and ThemeSource.Source.duration;
 * getDefaultTheme returns that instance.
 */
package o;

public final class ThemeDefaults {
    private static final Theme DEFAULT_THEME;

    static {
        ThemeSource.Source source = ThemeSource.Source.INSTANCE;
        DEFAULT_THEME = new Theme("Light", "ActionDark", "", ThemeSource.Source.duration, null);
    }

    public static final Theme getDefaultTheme() {
        return DEFAULT_THEME;
    }
}
