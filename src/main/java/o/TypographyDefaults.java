/*
 * Holds one FontStyleSet built once in a static initializer from fixed strings and
 * ThemeValues.Holder.defaultAccent, returned by getFontStyleSet.
 */
package o;

public final class TypographyDefaults {
    private static final FontStyleSet fontStyleSet;

    public static final FontStyleSet getFontStyleSet() {
        return fontStyleSet;
    }

    static {
        ThemeValues.Holder holder = ThemeValues.Holder.INSTANCE;
        fontStyleSet = new FontStyleSet("Light", "AlertDark", "", ThemeValues.Holder.defaultAccent, null);
    }
}
