/*
 * Fills Kotlin-style defaults from the mask bits, then adds a shadow graphics layer to the
 * modifier only when it would draw something.
 */
package o;

public final class ShadowModifierFactory {
    public static Modifier create(Modifier modifier, float elevation, Shape shape, boolean clip, long primaryColor, long secondaryColor, int mask) {
        boolean clip2;
        if ((mask & 2) != 0) {
            shape = RectangleShape.getInstance();
        }
        Shape shape2 = shape;
        if ((mask & 4) != 0) {
            // By default clipping is on exactly when elevation is above 0 dp.
            clip2 = DpHelper.compare(elevation, DpHelper.toDp(0.0F)) > 0;
        } else {
            clip2 = clip;
        }
        // Bits 8 and 16 replace the two colors with ColorDefaults.getDefault().
        long primaryColor2 = (mask & 8) != 0 ? ColorDefaults.getDefault() : primaryColor;
        long secondaryColor2 = (mask & 16) != 0 ? ColorDefaults.getDefault() : secondaryColor;
        return createShadow(modifier, elevation, shape2, clip2, primaryColor2, secondaryColor2);
    }

    private static Modifier createShadow(Modifier modifier, float elevation, Shape shape, boolean clip, long primaryColor, long secondaryColor) {
        // Elevation at or below 0 dp with no clipping adds nothing, so the modifier is returned
        // unchanged; for example, elevation 0 with clip false.
        if (DpHelper.compare(elevation, DpHelper.toDp(0.0F)) <= 0 && !clip) {
            return modifier;
        }
        return modifier.then((Modifier) new androidx.compose.ui.draw.ShadowGraphicsLayerElement(elevation, shape, clip, primaryColor, secondaryColor, null));
    }
}
