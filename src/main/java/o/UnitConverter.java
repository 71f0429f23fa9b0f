/*
 * Static converters that use a ScreenDensity. toSize and toDpSize unpack a long holding two
 * floats, convert each half, and repack it, with one fixed packed value mapping straight to the
 * target type's unspecified value. toPx accepts only sp text sizes.
 */
package o;

public final class UnitConverter {
    public static long toSize(ScreenDensity density, long packed) {
        long result;
        if (packed != 9205357640488583168L) {
            float width = density.pxToDp(SizePair.first(packed));
            float height = density.pxToDp(SizePair.second(packed));
            // Width goes in the high 32 bits and height in the low 32 bits as raw float bits;
            // masking the height stops its sign extension from overwriting the width.
            result = DimensionPair.fromBits((((long) Float.floatToRawIntBits(width)) << 32) | (((long) Float.floatToRawIntBits(height)) & 0xffffffffL));
        } else {
            result = DimensionPair.Companion.unspecified();
        }
        return result;
    }

    public static long toDpSize(ScreenDensity density, long packed) {
        long result;
        if (packed != 9205357640488583168L) {
            float width = density.dpToPx(DimensionPair.first(packed));
            float height = density.dpToPx(DimensionPair.second(packed));
            result = SizePair.fromBits((((long) Float.floatToRawIntBits(width)) << 32) | (((long) Float.floatToRawIntBits(height)) & 0xffffffffL));
        } else {
            result = SizePair.Companion.unspecified();
        }
        return result;
    }

    public static float toPx(ScreenDensity density, long value) {
        if (TextSizeType.isSame(TextSize.typeOf(value), TextSizeType.Companion.sp())) {
            // Converts sp to dp and then dp to px; any other size type throws
            // IllegalStateException.
            return density.dpToPx(density.spToDp(value));
        }
        throw new IllegalStateException("Only Sp can convert to Px".toString());
    }
}
