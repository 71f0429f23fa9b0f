/*
 * Holds one ThemeColor for the light NeutralWhite color, built once in the static initializer and
 * returned by get().
 */
package app;

public final class LightNeutralWhiteColor {

    private static final ThemeColor lightConfig;

    static {
        lightConfig = new ThemeColor(
                "Light",
                "NeutralWhite",
                "",
                ColorValue.Palette.neutralWhite,
                null
        );
    }


    public static final ThemeColor get() { return lightConfig; }
}
