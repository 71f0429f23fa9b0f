/*
 * Converts four spacing sizes (4, 8, 16 and 32) through Dp.of once, when the class loads, and
 * exposes each float through its own static getter.
 */
package o;

public final class DimensionConstants {
    private static final float SPACE_16 = Dp.of(16.0f);
    private static final float SPACE_32 = Dp.of(32.0f);
    private static final float SPACE_4 = Dp.of(4.0f);
    private static final float SPACE_8 = Dp.of(8.0f);

    public static final float getSpace16() {
        return SPACE_16;
    }

    public static final float getSpace32() {
        return SPACE_32;
    }

    public static final float getSpace4() {
        return SPACE_4;
    }

    public static final float getSpace8() {
        return SPACE_8;
    }
}
