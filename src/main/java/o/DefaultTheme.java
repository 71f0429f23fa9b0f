/*
 * Builds one ThemeSpec in the static initializer from ThemeDefaults.Holder.value and returns that
 * same instance on every getTheme call.
 */
package o;

public final class DefaultTheme {
    private static final ThemeSpec THEME;

    static {
        ThemeDefaults.Holder holder = ThemeDefaults.Holder.INSTANCE;
        long value = ThemeDefaults.Holder.value;
        THEME = new ThemeSpec("Light", "White30", "", value, null);
    }

    public static final ThemeSpec getTheme() {
        return THEME;
    }
}
