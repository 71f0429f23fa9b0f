/*
 * Builds a painter modifier with Kotlin-style default arguments: each set bit in mask replaces the
 * matching parameter with its default before a PainterElement is chained onto the given modifier.
 */
package o;

public final class PainterModifierFactory {
    public static Modifier create(Modifier modifier, Painter painter, boolean useIntrinsicSize, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, int mask) {
        Alignment alignment2;
        ContentScale contentScale2;
        float alpha2;
        ColorFilter colorFilter2;
        // Bit 2 forces useIntrinsicSize to true; bit 4 gives center alignment, bit 8 Fit scaling,
        // bit 16 alpha 1 and bit 32 no color filter.
        boolean useIntrinsicSize2 = (mask & 2) != 0 ? true : useIntrinsicSize;
        if ((mask & 4) != 0) {
            Alignment.Companion companion = Alignment.COMPANION;
            alignment2 = Alignment.Companion.getCenter();
        } else {
            alignment2 = alignment;
        }
        if ((mask & 8) != 0) {
            ContentScale.Companion companion = ContentScale.COMPANION;
            contentScale2 = ContentScale.Companion.getFit();
        } else {
            contentScale2 = contentScale;
        }
        if ((mask & 16) != 0) {
            alpha2 = 1.0f;
        } else {
            alpha2 = alpha;
        }
        if ((mask & 32) != 0) {
            colorFilter2 = null;
        } else {
            colorFilter2 = colorFilter;
        }
        // Example: mask 48 keeps the caller's alignment and scale but uses alpha 1.0 and a null
        // color filter.
        return modifier.then((Modifier) new androidx.compose.ui.draw.PainterElement(painter, useIntrinsicSize2, alignment2, contentScale2, alpha2, colorFilter2));
    }
}
