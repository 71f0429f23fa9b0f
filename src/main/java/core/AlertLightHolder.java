/*
 * Holds one shared light color token named AlertLight, built once from the palette value when the
 * class loads.
 */
package core;

public final class AlertLightHolder {
    private static final ColorToken alertLight;

    static {
        Palette.Colors colors = Palette.Colors.INSTANCE;
        alertLight = new ColorToken("Light", "AlertLight", "", Palette.Colors.alertLight, null);
    }

    public static final ColorToken getAlertLight() {
        return alertLight;
    }
}
