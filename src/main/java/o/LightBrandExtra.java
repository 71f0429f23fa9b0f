package o;

/**
 * Exposes one shared ThemeToken for the light theme's brand extra-light color, created once when
 * the class loads.
 */
public final class LightBrandExtra {
    private static final ThemeToken TOKEN;

    public static final ThemeToken getBrandExtraLight() {
        return TOKEN;
    }

    static {
        LightColors.Values values = LightColors.Values.INSTANCE;
        TOKEN = new ThemeToken("Light", "BrandExtraLight", "", LightColors.Values.brandExtraLight, null);
    }
}
