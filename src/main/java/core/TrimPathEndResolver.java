/*
 * Builds a two-color gradient brush from the start and end gradient colors of the current theme,
 * which it reads through the composer.
 */
package core;

import java.util.Arrays;
import java.util.List;

public final class TrimPathEndResolver {
    public static final GradientBrush resolve(ComposerState composer) {
        // The group opened here must be closed by endGroup before returning, so that the reads of
        // the theme stay inside one group of the composer.
        composer.startGroup(-1239164679);
        GradientBrush.Companion companion = GradientBrush.Companion;
        ColorValue[] colors = new ColorValue[2];
        ThemeColors themeColors = ThemeColors.INSTANCE;
        ColorValue startColor = ColorValue.of(ThemeColors.current(composer).gradientStart());
        colors[0] = startColor;
        ThemeColors themeColors2 = ThemeColors.INSTANCE;
        ColorValue endColor = ColorValue.of(ThemeColors.current(composer).gradientEnd());
        colors[1] = endColor;
        // The order of the list sets the direction of the gradient: the start color comes first
        // and the end color second.
        List<ColorValue> list = Arrays.asList(colors);
        GradientBrush brush = GradientBrush.Companion.fromColors(companion, list);
        composer.endGroup();
        return brush;
    }
}
