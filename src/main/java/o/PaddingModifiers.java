/*
 * Helpers that build padding specifications and turn them into density-aware layout modifiers.
 */
package o;

public final class PaddingModifiers {
    public static final SizedModifier toLayoutModifier(PaddingSpec paddingSpec, LocalValueReader reader) {
        // Density is read from the local-value reader each time, so the modifier uses the density
        // current at the call.
        ScreenDensity density = (ScreenDensity) reader.read((LocalKey) LocalKeys.density());
        return (SizedModifier)new PaddingModifier(paddingSpec, density);
    }

    /**
     * Uses the value as the first padding component and sets the other three to 0 dp.
     */
    public static PaddingSpec create(float value) {
        float secondPadding = Dimensions.dp(0.0f);
        float thirdPadding = Dimensions.dp(0.0f);
        float fourthPadding = Dimensions.dp(0.0f);
        return (PaddingSpec) new FixedPaddingSpec(value, secondPadding, thirdPadding, fourthPadding, null);
    }
}
