/*
 * Holds one fixed light-theme color spec built from a neutral white token and returns it on every
 * call.
 */
package o;

public final class ColorDefinitions {
    private static final ColorSpec LIGHT_NEUTRAL_WHITE_50 = new ColorSpec("Light", "NeutralWhite50", "", ColorTokens.Neutral.WHITE_50, null);

    public static final ColorSpec getLightNeutralWhite50() {
        return LIGHT_NEUTRAL_WHITE_50;
    }
}
