/*
 * Holds one theme token, built once at class load from the Default constant's default value and
 * returned by getToken.
 */
package o;

public final class ThemeDefaults {

    private static final ThemeToken token;

    public static final ThemeToken getToken() {
        return token;
    }

    static  {
        token = new ThemeToken("Light", "AlertBase", "", ThemeConstants.Default.INSTANCE.getDefaultValue(), null);
    }
}
