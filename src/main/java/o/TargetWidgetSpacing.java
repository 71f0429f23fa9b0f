/*
 * applyStylusPadding adds a stylus handwriting element and pads it with the small and large
 * spacings only when enabled is true and StylusSupport reports handwriting support; otherwise the
 * modifier is returned unchanged. Both spacings, 10 and 40, are converted by Dimensions.dp once
 * when the class loads.
 */
package o;

import androidx.compose.foundation.text.handwriting.StylusHandwritingElementWithNegativePadding;

public final class TargetWidgetSpacing {
    private static final float SMALL_SPACING = Dimensions.dp(10.0f);
    private static final float LARGE_SPACING = Dimensions.dp(40.0f);

    public static final UiModifier applyStylusPadding(UiModifier modifier, boolean enabled, Producer<Boolean> callback) {
        return (enabled && StylusSupport.isHandwritingSupported()) ? PaddingModifiers.padding(modifier.then((UiModifier) new StylusHandwritingElementWithNegativePadding(callback)), SMALL_SPACING, LARGE_SPACING) : modifier;
    }

    public static final float getSmallSpacing() {
        return SMALL_SPACING;
    }

    public static final float getLargeSpacing() {
        return LARGE_SPACING;
    }
}
