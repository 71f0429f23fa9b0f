/*
 * Builds default Spacing and ColorSet values from the Tokens and AltTokens singletons. Spacing
 * comes either entirely from Tokens space sizes or from caller arguments, and a bit mask can
 * replace any of those arguments with an AltTokens corner value. Color sets are cached on the
 * ColorCache that ComposerHost.cacheFor returns for a state: one overload fills cache.baseSet from
 * Tokens, the other fills cache.altSet from AltTokens, and each is built once and then reused.
 * resolveColorSet combines a resolved color with the cached alt set, and the two provider methods
 * hand a token color to ProviderFactory.rememberColor.
 */
package o;

public final class LayoutDefaults {

    public static final int DEFAULT_FLAGS = 0;
    public static final LayoutDefaults INSTANCE = new LayoutDefaults();

    private LayoutDefaults() {}

    /**
     * Reads the six Tokens space sizes, smallest to largest, into the six Spacing slots in the
     * same order; the last constructor argument is always null.
     */
    public static Spacing defaultValues() {
        Tokens tokens = Tokens.INSTANCE;
        float small = Tokens.spaceSmall();
        tokens = Tokens.INSTANCE;
        float medium = Tokens.spaceMedium();
        tokens = Tokens.INSTANCE;
        float large = Tokens.spaceLarge();
        tokens = Tokens.INSTANCE;
        float xLarge = Tokens.spaceXLarge();
        tokens = Tokens.INSTANCE;
        float xxLarge = Tokens.spaceXXLarge();
        tokens = Tokens.INSTANCE;
        float xxxLarge = Tokens.spaceXXXLarge();
        return new Spacing(small, medium, large, xLarge, xxLarge, xxxLarge, null);
    }

    /**
     * The mask decides per slot, from bit 1 for small up to bit 32 for full, and bits above 32 are
     * ignored. For example, mask 5 takes small and large from AltTokens corners and the other four
     * from the arguments, while mask 0 uses all six arguments as given.
     */
    public static Spacing defaultValues(float smallValue, float mediumValue, float largeValue, float xLargeValue,
                                        float xxLargeValue, float fullValue, int defaultsMask) {
        float small;
        float medium;
        float large;
        float xLarge;
        float xxLarge;
        float full;
        // Each set bit of the mask replaces the matching argument with its token default
        if ((defaultsMask & 1) != 0) {
            AltTokens alt = AltTokens.INSTANCE;
            small = AltTokens.cornerSmall();
        } else {
            small = smallValue;
        }
        if ((defaultsMask & 2) != 0) {
            AltTokens alt = AltTokens.INSTANCE;
            medium = AltTokens.cornerMedium();
        } else {
            medium = mediumValue;
        }
        if ((defaultsMask & 4) != 0) {
            AltTokens alt = AltTokens.INSTANCE;
            large = AltTokens.cornerLarge();
        } else {
            large = largeValue;
        }
        if ((defaultsMask & 8) != 0) {
            AltTokens alt = AltTokens.INSTANCE;
            xLarge = AltTokens.cornerXLarge();
        } else {
            xLarge = xLargeValue;
        }
        if ((defaultsMask & 16) != 0) {
            AltTokens alt = AltTokens.INSTANCE;
            xxLarge = AltTokens.cornerXXLarge();
        } else {
            xxLarge = xxLargeValue;
        }
        if ((defaultsMask & 32) != 0) {
            AltTokens alt = AltTokens.INSTANCE;
            full = AltTokens.cornerFull();
        } else {
            full = fullValue;
        }
        return new Spacing(small, medium, large, xLarge, xxLarge, full, null);
    }

    /**
     * Derives four colors: the input itself, its resolution against the state, the ColorMath
     * unspecified value, and the resolved color at 0.38 alpha. Any of these equal to 16 is swapped
     * for the matching slot of the alt set cached for the state, so a caller passing 16 gets that
     * set's primary.
     */
    public static ColorSet resolveColorSet(long color, restoreChildFragmentState state, int flags) {
        long resolved1 = ColorResolver.resolve(color, state);
        ColorMath.Companion companion = ColorMath.companion;
        long unspecified = ColorMath.Companion.getUnspecified();
        long faded = ColorMath.withAlpha(resolved1, 0.38F);
        ComposerHost host = ComposerHost.INSTANCE;
        ColorCache cache = ComposerHost.cacheFor(state);
        // This set is built or fetched before the checks below, so the cache's alt set is filled
        // on the first call even when no slot needs it.
        ColorSet baseSet = colorSetOf(cache);
        // A value of 16 falls back to the cached default
        long primary = color;
        if (color == 16) {
            primary = baseSet.primary;
        }
        long secondary = resolved1;
        if (resolved1 == 16) {
            secondary = baseSet.secondary;
        }
        long tertiary = unspecified;
        if (unspecified == 16) {
            tertiary = baseSet.tertiary;
        }
        long surface = faded;
        if (faded == 16) {
            surface = baseSet.surface;
        }
        return new ColorSet(primary, secondary, tertiary, surface, null);
    }

    /**
     * Requires a non-null cache. The first call computes the set from the AltTokens on-surface,
     * outline and error colors and stores it in cache.altSet; later calls return that same stored
     * instance, so the tokens are read once per cache.
     */
    public static ColorSet colorSetOf(ColorCache cache) {
        ColorSet altSet = cache.altSet;
        if (altSet == null) {
            AltTokens alt1 = AltTokens.INSTANCE;
            AltTokens alt2 = AltTokens.INSTANCE;
            AltTokens alt3 = AltTokens.INSTANCE;
            AltTokens alt4 = AltTokens.INSTANCE;
            AltTokens alt5 = AltTokens.INSTANCE;
            altSet = new ColorSet(
                      ColorResolver.resolveAgainst(cache, AltTokens.onSurfaceColor()),
                      ColorResolver.resolveOver(
                              cache,
                              ColorResolver.resolveAgainst(cache, AltTokens.onSurfaceColor())),
                      ColorBlend.mix(
                              ColorMath.withAlpha(
                                      ColorResolver.resolveAgainst(cache, AltTokens.outlineColor()),
                                      AltTokens.errorColor()),
                              ColorResolver.resolveAgainst(cache, AltTokens.outlineColor())),
                      ColorMath.withAlpha(
                              ColorResolver.resolveOver(
                                      cache,
                                      ColorResolver.resolveAgainst(
                                              cache, AltTokens.onSurfaceColor())),
                              0.38F),
                      null);
            cache.altSet = altSet;
        }
        return altSet;
    }

    /**
     * Follows the same lazy build-and-store scheme as the cache overload, but takes the Tokens
     * primary, secondary and tertiary colors and stores the result in cache.baseSet, after
     * fetching the cache for the state through ComposerHost.
     */
    public static ColorSet colorSetOf(restoreChildFragmentState state) {
        ComposerHost host = ComposerHost.INSTANCE;
        ColorCache cache = ComposerHost.cacheFor(state);
        ColorSet baseSet = cache.baseSet;
        if (baseSet == null) {
            Tokens tokens1 = Tokens.INSTANCE;
            Tokens tokens2 = Tokens.INSTANCE;
            Tokens tokens3 = Tokens.INSTANCE;
            Tokens tokens4 = Tokens.INSTANCE;
            Tokens tokens5 = Tokens.INSTANCE;
            baseSet = new ColorSet(
                      ColorResolver.resolveAgainst(cache, Tokens.primaryColor()),
                      ColorResolver.resolveOver(
                              cache,
                              ColorResolver.resolveAgainst(cache, Tokens.primaryColor())),
                      ColorBlend.mix(
                              ColorMath.withAlpha(
                                      ColorResolver.resolveAgainst(cache, Tokens.secondaryColor()),
                                      Tokens.tertiaryColor()),
                              ColorResolver.resolveAgainst(cache, Tokens.primaryColor())),
                      ColorMath.withAlpha(
                              ColorResolver.resolveOver(
                                      cache,
                                      ColorResolver.resolveAgainst(cache, Tokens.primaryColor())),
                              0.38F),
                      null);
            cache.baseSet = baseSet;
        }
        return baseSet;
    }

    /**
     * Passes the AltTokens background color with the state to ProviderFactory.rememberColor;
     * baseProvider does the same with the Tokens surface color.
     */
    public static ColorProvider altProvider(restoreChildFragmentState state) {
        AltTokens alt = AltTokens.INSTANCE;
        return ProviderFactory.rememberColor(AltTokens.backgroundColor(), state);
    }

    public static ColorProvider baseProvider(restoreChildFragmentState state) {
        Tokens tokens = Tokens.INSTANCE;
        return ProviderFactory.rememberColor(Tokens.surfaceColor(), state);
    }
}
