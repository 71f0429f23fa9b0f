/*
 * Holds one shared light color token named BrandLight, built once from the palette value when the
 * class loads.
 */
package core;

public final class BrandLightHolder {
    private static final ColorToken brandLight;

    static {
        Palette.Colors colors = Palette.Colors.INSTANCE;
        brandLight = new ColorToken("Light", "BrandLight", "", Palette.Colors.brandLight, null);
    }

    public static final ColorToken getBrandLight() {
        return brandLight;
    }
}
