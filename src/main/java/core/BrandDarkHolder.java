/*
 * Holds one shared light color token named BrandDark, built once from the palette value when the
 * class loads.
 */
package core;

public final class BrandDarkHolder {
    private static final ColorToken brandDark;

    static {
        Palette.Colors colors = Palette.Colors.INSTANCE;
        brandDark = new ColorToken("Light", "BrandDark", "", Palette.Colors.brandDark, null);
    }

    public static final ColorToken getBrandDark() {
        return brandDark;
    }
}
