package o;

/**
 * Exposes one shared ThemeToken for the light theme's brand base color, created once in the static
 * block.
 */
public final class LightBrandBase {
    private static final ThemeToken TOKEN;

    public static final ThemeToken getBrandBase() {
        return TOKEN;
    }

    static {
        LightColors.Values values = LightColors.Values.INSTANCE;
        TOKEN = new ThemeToken("Light", "BrandBase", "", LightColors.Values.brandBase, null);
    }
}
