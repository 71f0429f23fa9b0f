/*
 * Sets up a theme scope for composable content. ThemeContent picks a dark or light color scheme,
 * keeps it as a remembered value and provides it through three static ProvidableValue keys,
 * together with a content-color wrapper and a shapes object. It then renders the caller's content
 * through invokeContent and ThemeTextStyle, which wraps the content in a text style copied from
 * typography values. Both composables compute a flag word, skip their body when the composer
 * reports skipping, and register an updater that re-runs them with their original arguments.
 */
package o;

public final class ThemeProvider {
    /**
     * Each key is created with a factory that builds a Dark-based value, or a new ShapesProvider
     * for shapes.
     */
    private static final ProvidableValue<ColorScheme> colorScheme;
    private static final ProvidableValue<ContentColor> contentColor;
    private static final ProvidableValue<Shapes> shapes;

    static {
        Function0 colorSchemeFactory = () -> (ColorScheme) ThemeColors.Dark.INSTANCE;
        colorScheme = (ProvidableValue) new StaticProvidableValue<>(colorSchemeFactory);
        Function0 contentColorFactory = () -> (ContentColor) new ContentColorProvider((ColorScheme) ThemeColors.Dark.INSTANCE);
        contentColor = (ProvidableValue) new StaticProvidableValue<>(contentColorFactory);
        Function0 shapesFactory = () -> (Shapes) new ShapesProvider();
        shapes = (ProvidableValue) new StaticProvidableValue<>(shapesFactory);
    }

    /**
     * Passing 0 as flags makes ThemeTextStyle work out the content flag itself through changed().
     */
    public static final void invokeContent(Function2<? super Composer, ? super Integer, Unit> function2, Composer composer) {
        ThemeTextStyle(function2, composer, 0);
    }

    public static final ProvidableValue<ColorScheme> colorScheme() {
        return colorScheme;
    }

    public static final ProvidableValue<ContentColor> contentColor() {
        return contentColor;
    }

    public static final ProvidableValue<Shapes> shapes() {
        return shapes;
    }

    public static final void ThemeContent(boolean z, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int i, int i2) {
        Intrinsics.checkNotNullParameter(content, "");
        Composer startRestartGroup = composer.startRestartGroup(-1665144391);
        int i3;
        // When bits 1–2 of i are clear, 4 is set if bit 0 of i2 is clear and changed(z) is true,
        // and 2 otherwise. For example, i = 0, i2 = 0 and a changed z give i3 = 4.
        if ((i & 6) == 0) {
            i3 = ((i2 & 1) == 0 && startRestartGroup.changed(z) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // Bit 1 of i2 forces 48 for content. Otherwise 32 or 16 is added from changed(content),
        // but only when bits 4–5 of i are clear.
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= startRestartGroup.changed(content) ? 32 : 16;
        }
        // 19 selects bits 0, 1 and 4, and equality with 18 means bits 1 and 4 are set and bit 0 is
        // clear. For example, i3 = 2 | 16 = 18 skips the body when skipping() is true.
        if ((i3 & 19) == 18 && startRestartGroup.skipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            // With bit 0 of i set and valid defaults, the defaults section is skipped. Otherwise
            // bit 0 of i2 replaces z with isDarkTheme.
            if ((i & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
            } else if ((i2 & 1) != 0) {
                z = ThemeUtils.isDarkTheme(startRestartGroup);
            }
            startRestartGroup.endDefaults();
            Object colorScheme2 = z ? (ColorScheme) ThemeColors.Dark.INSTANCE : (ColorScheme) ThemeColors.Light.INSTANCE;
            startRestartGroup.startReplaceableGroup(-1946010994);
            // Only when nothing is stored yet is the scheme chosen from z stored. On later passes
            // the stored scheme is used, whatever z is.
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                startRestartGroup.updateValue(colorScheme2);
            } else {
                colorScheme2 = rememberedValue;
            }
            ColorScheme colorScheme3 = (ColorScheme) colorScheme2;
            startRestartGroup.endReplaceableGroup();
            // The content-color wrapper is built from the same scheme that is provided, so the two
            // stay consistent. 56 is the flag word passed to provideTheme.
            ComposerKt.provideTheme(new ProvidedValue[]{colorScheme.provides(colorScheme3), contentColor.provides(new ContentColorProvider(colorScheme3)), shapes.provides(new ShapesProvider())}, (Function2) ComposableLambdaKt.composableLambda(130657913, new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changed) {
                    Composer innerComposer = (Composer) composerArg;
                    // 3 selects bits 0–1 of the changed flag; a value of 2 together with
                    // skipping() skips the inner content.
                    if ((((Number) changed).intValue() & 3) == 2 && innerComposer.skipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        ThemeProvider.invokeContent(content, innerComposer);
                    }
                    return Unit.INSTANCE;
                }
            }, startRestartGroup), startRestartGroup, 56);
        }
        // The updater captures the original i and i2, not i3, so a re-run recomputes the flags
        // from scratch.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ThemeContentUpdater(z, content, i, i2));
        }
    }

    private static final void ThemeTextStyle(Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(832374638);
        int i1;
        // Same pattern as ThemeContent: 4 or 2 comes from changed(content) unless bits 1–2 of i
        // are already set.
        if ((i & 6) == 0) {
            i1 = (startRestartGroup.changed(content) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i1 & 3) == 2 && startRestartGroup.skipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            TextStyleBase baseStyle = TextStyleHost.textStyle(startRestartGroup);
            long primary = TypographyHolder.typography(startRestartGroup).primary();
            long secondary = TypographyHolder.typography(startRestartGroup).secondary();
            // Copies the base style, replacing its first three long arguments with typography
            // primary, secondary and tertiary; the remaining arguments are passed as given.
            TextStyleBase style = TextStyleBase.copy(baseStyle, primary, secondary, TypographyHolder.typography(startRestartGroup).tertiary(), 0L, 0L, 0L, 0L, 0L, -8226, 15, null);
            ContentColorStyle contentColorStyle = TextStyleHost.contentColor(startRestartGroup);
            // i1 << 9 & 7168 keeps only bits 10–12 of the shifted flags. For example, i1 = 4 gives
            // 2048, while i1 = 1 gives 512, which is masked to 0.
            TextStyleHelper.provideTextStyle(style, null, ContentColorStyle.withColor(contentColorStyle, TypographyHolder.colors(startRestartGroup).primary()), content, startRestartGroup, i1 << 9 & 7168, 2);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ThemeTextStyleUpdater(content, i));
        }
    }

    public static Unit ThemeContentSimple(Function2 function2, int i, Composer composer) {
        int i1 = i | 1;
        int i2 = 0x12492492 & i1;
        int i3 = 0x24924924 & i1;
        // Same flag rewrite as in CallbackInvoker: bit 0 is forced on and a lone top bit in each
        // 3-bit group moves to the middle, so i = 4 becomes 3.
        ThemeTextStyle(function2, composer, i1 & 0xc9249249 | (i3 >> 1 | i2) | i2 << 1 & i3);
        return Unit.INSTANCE;
    }

    public static Unit ThemeContentSimple(boolean z, Function2 function2, int i, int i1, Composer composer) {
        int i2 = i | 1;
        int i3 = 0x12492492 & i2;
        int i4 = 0x24924924 & i2;
        // Same rewrite applied to i; i1 is forwarded unchanged as ThemeContent's i2.
        ThemeContent(z, function2, composer, i2 & 0xc9249249 | (i4 >> 1 | i3) | i3 << 1 & i4, i1);
        return Unit.INSTANCE;
    }
}
